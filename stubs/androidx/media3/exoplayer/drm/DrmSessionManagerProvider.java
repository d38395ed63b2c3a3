// Stand-in for media3's DrmSessionManagerProvider (androidx.media3, not served on Maven Central).
package androidx.media3.exoplayer.drm;

public interface DrmSessionManagerProvider
{
	DrmSessionManager get (androidx.media3.common.MediaItem mediaItem);
}
