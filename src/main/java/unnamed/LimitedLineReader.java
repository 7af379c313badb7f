package unnamed;

public final class LimitedLineReader {

  public static final Sentinel EMPTY =
      new Sentinel(null);

  public long remaining;
  public final LineSource source;

  public LimitedLineReader(LineSource source) {
    super();
    this.source = source;
    this.remaining = 262_144;
  }

  // Reads one line and charges its length against the remaining budget.
  public final String readChunk() {
    final String chunk = source.readLine(remaining);

    remaining -= chunk.length();

    return chunk;
  }

  public final HeaderBlock readLines() {
    final HeaderBlock.Builder buffer =
        new HeaderBlock.Builder();

    while (true) {
      final String chunk = readChunk();
      if (chunk.length() == 0) {
        break;
      }
      buffer.append(chunk);
    }

    return buffer.build();
  }

  public static final class Sentinel {
    public Sentinel() {
      super();
    }

    public Sentinel(ConstructorMarker marker) {
      this();
    }
  }
}
