/*
 * Presents another Media3 BaseDataSource whose getUri, open, read and close calls each cross into
 * a managed peer through a registered native method. Because the Java class keeps no state, the
 * open, read and close sequence and any headers or URI handling depend entirely on what the peer
 * returns.
 */
package ixvovan;

public class SelfRefererHttpDataSource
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
		mono.android.Runtime.register ("BeonLive.Player.Platforms.Android.SelfRefererHttpDataSource, BeonLive.Player", SelfRefererHttpDataSource.class, __md_methods);
	}


	public SelfRefererHttpDataSource (boolean isNetwork)
	{
		super (isNetwork);
		if (getClass () == SelfRefererHttpDataSource.class) {
			// The isNetwork flag goes both to BaseDataSource and to the managed constructor, whose
			// parameter type is named in the signature string.
			mono.android.TypeManager.Activate ("BeonLive.Player.Platforms.Android.SelfRefererHttpDataSource, BeonLive.Player", "System.Boolean, System.Private.CoreLib", this, new java.lang.Object[] { isNetwork });
		}
	}


	public android.net.Uri getUri ()
	{
		// Returns the peer's URI directly, with no Java-side check of whether open has been
		// called.
		return n_getUri ();
	}

	private native android.net.Uri n_getUri ();


	public long open (androidx.media3.datasource.DataSpec dataSpec)
	{
		// The DataSpec is handed over as is, and the long result is returned without adjustment.
		return n_open (dataSpec);
	}

	private native long n_open (androidx.media3.datasource.DataSpec dataSpec);


	public int read (byte[] buffer, int offset, int length)
	{
		// Reads go straight to the peer, so the byte count returned to the caller, including any
		// end-of-input value, is whatever the peer reports.
		return n_read (buffer, offset, length);
	}

	private native int n_read (byte[] buffer, int offset, int length);


	public void close ()
	{
		// Closing only forwards the call, so nothing on the Java side is reset.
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
