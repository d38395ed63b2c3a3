/*
 * Exposes a Media3 DataSource.Factory to Java and forwards each createDataSource call through the
 * Mono runtime to the managed type named in the registration string. The static block registers
 * the native method table when the class loads. The constructor then binds each new instance to
 * its managed peer. refList keeps Java objects reachable while that peer refers to them.
 */
package ixvovan;

public class HlsManifestPatchingDataSource_Factory
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		androidx.media3.datasource.DataSource.Factory
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry gives the native method, its JNI signature, the handler lookup name and the
		// invoker type that supplies the handler; the trailing empty string only ends the
		// concatenation.
		__md_methods = 
			"n_createDataSource:()Landroidx/media3/datasource/DataSource;:GetCreateDataSourceHandler:AndroidX.Media3.DataSource.IDataSourceFactoryInvoker, Xamarin.AndroidX.Media3.DataSource\n" +
			"";
		mono.android.Runtime.register ("BeonLive.Player.Platforms.Android.HlsManifestPatchingDataSource+Factory, BeonLive.Player", HlsManifestPatchingDataSource_Factory.class, __md_methods);
	}


	public HlsManifestPatchingDataSource_Factory ()
	{
		super ();
		// Only an instance of exactly this class is activated here; for a subclass the check fails
		// and this constructor performs no activation.
		if (getClass () == HlsManifestPatchingDataSource_Factory.class) {
			mono.android.TypeManager.Activate ("BeonLive.Player.Platforms.Android.HlsManifestPatchingDataSource+Factory, BeonLive.Player", "", this, new java.lang.Object[] {  });
		}
	}


	public androidx.media3.datasource.DataSource createDataSource ()
	{
		return n_createDataSource ();
	}

	private native androidx.media3.datasource.DataSource n_createDataSource ();

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first added reference, so an instance that never receives one
		// allocates nothing.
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
