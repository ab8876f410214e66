package oblanex;

/**
 * Adds no state; only the constructor argument and the j override differ from the superclass.
 */
public final class GenerateSessionWork extends com.google.zxing.oned.rss.expanded.decoders.o_2 {

  public GenerateSessionWork() {
    super(5);
  }

  // Does nothing with the given throwables.
  @Override
  public final void j(Throwable throwable, Throwable exception) {}
}
