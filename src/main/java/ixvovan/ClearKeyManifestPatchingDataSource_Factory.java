/*
 * Implements Media3's DataSource.Factory in Java, while a managed peer produces each data source.
 * The two-argument constructor hands the managed side an upstream factory and a string, in that
 * order. That order selects the managed constructor taking an IDataSourceFactory and then a
 * System.String.
 */
package ixvovan;

public class ClearKeyManifestPatchingDataSource_Factory
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		androidx.media3.datasource.DataSource.Factory
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_createDataSource:()Landroidx/media3/datasource/DataSource;:GetCreateDataSourceHandler:AndroidX.Media3.DataSource.IDataSourceFactoryInvoker, Xamarin.AndroidX.Media3.DataSource\n" +
			"";
		// The plus sign in the managed name marks a nested type. The Java class name uses an
		// underscore in its place.
		mono.android.Runtime.register ("BeonLive.Player.Platforms.Android.ClearKeyManifestPatchingDataSource+Factory, BeonLive.Player", ClearKeyManifestPatchingDataSource_Factory.class, __md_methods);
	}


	public ClearKeyManifestPatchingDataSource_Factory ()
	{
		super ();
		if (getClass () == ClearKeyManifestPatchingDataSource_Factory.class) {
			mono.android.TypeManager.Activate ("BeonLive.Player.Platforms.Android.ClearKeyManifestPatchingDataSource+Factory, BeonLive.Player", "", this, new java.lang.Object[] {  });
		}
	}


	public ClearKeyManifestPatchingDataSource_Factory (androidx.media3.datasource.DataSource.Factory factory, java.lang.String value)
	{
		super ();
		if (getClass () == ClearKeyManifestPatchingDataSource_Factory.class) {
			mono.android.TypeManager.Activate ("BeonLive.Player.Platforms.Android.ClearKeyManifestPatchingDataSource+Factory, BeonLive.Player", "AndroidX.Media3.DataSource.IDataSourceFactory, Xamarin.AndroidX.Media3.DataSource:System.String, System.Private.CoreLib", this, new java.lang.Object[] { factory, value });
		}
	}


	/**
	 * Nothing is cached on the Java side, so every call reaches the managed code.
	 */
	public androidx.media3.datasource.DataSource createDataSource ()
	{
		return n_createDataSource ();
	}

	private native androidx.media3.datasource.DataSource n_createDataSource ();

	/**
	 * Strong references held for the runtime. The list starts null and grows only through
	 * monodroidAddReference.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
