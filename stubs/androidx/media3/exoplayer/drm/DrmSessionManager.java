// Stand-in for media3's DrmSessionManager (androidx.media3, not served on Maven Central): no member is called.
package androidx.media3.exoplayer.drm;

public interface DrmSessionManager
{
}
