/*
 * Answers Media3's DRM key and provisioning requests through a managed peer. The byte-array
 * constructor hands its data to the managed constructor taking System.Byte[]. Both request methods
 * pass the scheme UUID and the request object through. Each returns the managed result as a Java
 * byte array, which Media3 uses as the response.
 */
package ixvovan;

public class ExoPlayerEngine_LocalMediaDrmCallback
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		androidx.media3.exoplayer.drm.MediaDrmCallback
{
/** @hide */
	public static final String __md_methods;
	static {
		// Both entries end in [B, a byte array, so the managed handlers must produce Java byte
		// arrays for key and provisioning responses.
		__md_methods = 
			"n_executeKeyRequest:(Ljava/util/UUID;Landroidx/media3/exoplayer/drm/ExoMediaDrm$KeyRequest;)[B:GetExecuteKeyRequest_Ljava_util_UUID_Landroidx_media3_exoplayer_drm_ExoMediaDrm_KeyRequest_Handler:AndroidX.Media3.ExoPlayer.Drm.IMediaDrmCallbackInvoker, Xamarin.AndroidX.Media3.ExoPlayer\n" +
			"n_executeProvisionRequest:(Ljava/util/UUID;Landroidx/media3/exoplayer/drm/ExoMediaDrm$ProvisionRequest;)[B:GetExecuteProvisionRequest_Ljava_util_UUID_Landroidx_media3_exoplayer_drm_ExoMediaDrm_ProvisionRequest_Handler:AndroidX.Media3.ExoPlayer.Drm.IMediaDrmCallbackInvoker, Xamarin.AndroidX.Media3.ExoPlayer\n" +
			"";
		mono.android.Runtime.register ("BeonLive.Player.Platforms.Android.ExoPlayerEngine+LocalMediaDrmCallback, BeonLive.Player", ExoPlayerEngine_LocalMediaDrmCallback.class, __md_methods);
	}


	public ExoPlayerEngine_LocalMediaDrmCallback ()
	{
		super ();
		if (getClass () == ExoPlayerEngine_LocalMediaDrmCallback.class) {
			mono.android.TypeManager.Activate ("BeonLive.Player.Platforms.Android.ExoPlayerEngine+LocalMediaDrmCallback, BeonLive.Player", "", this, new java.lang.Object[] {  });
		}
	}


	public ExoPlayerEngine_LocalMediaDrmCallback (byte[] data)
	{
		super ();
		if (getClass () == ExoPlayerEngine_LocalMediaDrmCallback.class) {
			// Only the exact class activates here. The byte array is the single argument and
			// matches the System.Byte[] entry in the signature.
			mono.android.TypeManager.Activate ("BeonLive.Player.Platforms.Android.ExoPlayerEngine+LocalMediaDrmCallback, BeonLive.Player", "System.Byte[], System.Private.CoreLib", this, new java.lang.Object[] { data });
		}
	}


	/**
	 * The UUID identifies the DRM scheme in use. It is forwarded together with the key request,
	 * without change.
	 */
	public byte[] executeKeyRequest (java.util.UUID uuid, androidx.media3.exoplayer.drm.ExoMediaDrm.KeyRequest request)
	{
		return n_executeKeyRequest (uuid, request);
	}

	private native byte[] n_executeKeyRequest (java.util.UUID uuid, androidx.media3.exoplayer.drm.ExoMediaDrm.KeyRequest request);


	/**
	 * Provisioning requests follow the same path as key requests, through their own registered
	 * native method.
	 */
	public byte[] executeProvisionRequest (java.util.UUID uuid, androidx.media3.exoplayer.drm.ExoMediaDrm.ProvisionRequest request)
	{
		return n_executeProvisionRequest (uuid, request);
	}

	private native byte[] n_executeProvisionRequest (java.util.UUID uuid, androidx.media3.exoplayer.drm.ExoMediaDrm.ProvisionRequest request);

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
