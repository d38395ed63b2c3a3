/*
 * Supplies Media3 with a DRM session manager for each media item by handing the request to a
 * managed peer. The constructor that takes a DrmSessionManager passes it to the matching managed
 * constructor. get returns whatever the managed side yields for the given MediaItem. The Java side
 * stores nothing but the reference list.
 */
package ixvovan;

public class ExoPlayerEngine_FixedDrmSessionManagerProvider
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		androidx.media3.exoplayer.drm.DrmSessionManagerProvider
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_get:(Landroidx/media3/common/MediaItem;)Landroidx/media3/exoplayer/drm/DrmSessionManager;:GetGet_Landroidx_media3_common_MediaItem_Handler:AndroidX.Media3.ExoPlayer.Drm.IDrmSessionManagerProviderInvoker, Xamarin.AndroidX.Media3.ExoPlayer\n" +
			"";
		mono.android.Runtime.register ("BeonLive.Player.Platforms.Android.ExoPlayerEngine+FixedDrmSessionManagerProvider, BeonLive.Player", ExoPlayerEngine_FixedDrmSessionManagerProvider.class, __md_methods);
	}


	public ExoPlayerEngine_FixedDrmSessionManagerProvider ()
	{
		super ();
		if (getClass () == ExoPlayerEngine_FixedDrmSessionManagerProvider.class) {
			mono.android.TypeManager.Activate ("BeonLive.Player.Platforms.Android.ExoPlayerEngine+FixedDrmSessionManagerProvider, BeonLive.Player", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * The manager sits in a one-element argument array. Its type must line up with the single
	 * IDrmSessionManager entry in the signature string.
	 */
	public ExoPlayerEngine_FixedDrmSessionManagerProvider (androidx.media3.exoplayer.drm.DrmSessionManager manager)
	{
		super ();
		if (getClass () == ExoPlayerEngine_FixedDrmSessionManagerProvider.class) {
			mono.android.TypeManager.Activate ("BeonLive.Player.Platforms.Android.ExoPlayerEngine+FixedDrmSessionManagerProvider, BeonLive.Player", "AndroidX.Media3.ExoPlayer.Drm.IDrmSessionManager, Xamarin.AndroidX.Media3.ExoPlayer", this, new java.lang.Object[] { manager });
		}
	}


	/**
	 * The MediaItem is forwarded unchecked, null included, and the managed result is returned
	 * directly.
	 */
	public androidx.media3.exoplayer.drm.DrmSessionManager get (androidx.media3.common.MediaItem mediaItem)
	{
		return n_get (mediaItem);
	}

	private native androidx.media3.exoplayer.drm.DrmSessionManager n_get (androidx.media3.common.MediaItem mediaItem);

	/**
	 * Starts null and is created lazily. Clearing it empties the list without releasing it.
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
