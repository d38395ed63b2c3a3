// Stand-in for media3's MediaItem (androidx.media3, not served on Maven Central): an item made from a uri.
package androidx.media3.common;

public final class MediaItem
{
	private final String uri;

	private MediaItem (String uri)
	{
		this.uri = uri;
	}

	public static MediaItem fromUri (String uri)
	{
		return new MediaItem (uri);
	}
}
