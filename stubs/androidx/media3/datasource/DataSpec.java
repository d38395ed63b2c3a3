// Stand-in for media3's DataSpec (androidx.media3, not served on Maven Central): the uri to read.
package androidx.media3.datasource;

public final class DataSpec
{
	public final android.net.Uri uri;

	public DataSpec (android.net.Uri uri)
	{
		this.uri = uri;
	}
}
