// Stand-in for media3's MediaDrmCallback (androidx.media3, not served on Maven Central).
package androidx.media3.exoplayer.drm;

public interface MediaDrmCallback
{
	byte[] executeProvisionRequest (java.util.UUID uuid, ExoMediaDrm.ProvisionRequest request);

	byte[] executeKeyRequest (java.util.UUID uuid, ExoMediaDrm.KeyRequest request);
}
