// Stand-in for media3's DataSource (androidx.media3, not served on Maven Central): only what the peers call.
package androidx.media3.datasource;

public interface DataSource
{
	long open (DataSpec dataSpec) throws java.io.IOException;

	int read (byte[] buffer, int offset, int length) throws java.io.IOException;

	android.net.Uri getUri ();

	void close () throws java.io.IOException;

	interface Factory
	{
		DataSource createDataSource ();
	}
}
