/*
 * Hands every Media3 data source call (open, read, getUri and close) to a managed peer. The Java
 * side keeps no stream state of its own. The registered method list and boolean constructor match
 * those of the clear-key data source in this package; only the managed type name differs.
 */
package ixvovan;

public class HlsManifestPatchingDataSource
	extends androidx.media3.datasource.BaseDataSource
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_getUri:()Landroid/net/Uri;:GetGetUriHandler\n" +
			"n_open:(Landroidx/media3/datasource/DataSpec;)J:GetOpen_Landroidx_media3_datasource_DataSpec_Handler\n" +
			"n_read:([BII)I:GetRead_arrayBIIHandler\n" +
			"n_close:()V:GetCloseHandler\n" +
			"";
		// This managed name alone tells the runtime which managed class to pair with this Java
		// class.
		mono.android.Runtime.register ("BeonLive.Player.Platforms.Android.HlsManifestPatchingDataSource, BeonLive.Player", HlsManifestPatchingDataSource.class, __md_methods);
	}


	public HlsManifestPatchingDataSource (boolean isNetwork)
	{
		super (isNetwork);
		if (getClass () == HlsManifestPatchingDataSource.class) {
			mono.android.TypeManager.Activate ("BeonLive.Player.Platforms.Android.HlsManifestPatchingDataSource, BeonLive.Player", "System.Boolean, System.Private.CoreLib", this, new java.lang.Object[] { isNetwork });
		}
	}


	public android.net.Uri getUri ()
	{
		return n_getUri ();
	}

	private native android.net.Uri n_getUri ();


	/**
	 * Returns the managed result as a long. Under Media3's contract this is the number of bytes to
	 * read, or C.LENGTH_UNSET when unknown.
	 */
	public long open (androidx.media3.datasource.DataSpec dataSpec)
	{
		return n_open (dataSpec);
	}

	private native long n_open (androidx.media3.datasource.DataSpec dataSpec);


	public int read (byte[] buffer, int offset, int length)
	{
		return n_read (buffer, offset, length);
	}

	private native int n_read (byte[] buffer, int offset, int length);


	public void close ()
	{
		n_close ();
	}

	private native void n_close ();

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
