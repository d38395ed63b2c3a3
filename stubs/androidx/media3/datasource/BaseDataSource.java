// Stand-in for media3's BaseDataSource (androidx.media3, not served on Maven Central): keeps the
// isNetwork flag that its subclasses hand it.
package androidx.media3.datasource;

public abstract class BaseDataSource implements DataSource
{
	private final boolean isNetwork;

	protected BaseDataSource (boolean isNetwork)
	{
		this.isNetwork = isNetwork;
	}
}
