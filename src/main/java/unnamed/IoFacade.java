/*
 * Every method is a static one-line call to SourceSinkFactory or BufferFactory with the same
 * arguments, returning that factory's result and passing on its checked exceptions. buffer and
 * blackholeSink go to BufferFactory, and all the others go to SourceSinkFactory. The class keeps
 * no state, so its methods can be called in any order.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Creates sources and sinks for sockets, streams and files, and wraps them
 * in buffered sources and sinks.
 */
public final class IoFacade {
	
	public static final Source sourceFromSocket(Socket socket) throws IOException {
		return SourceSinkFactory.sourceFromSocket(socket);
	}
	
	public static final Source sourceFromStream(InputStream in) {
		return SourceSinkFactory.sourceFromStream(in);
	}
	
	public static final Source sourceFromFile(File file) {
		return SourceSinkFactory.sourceFromFile(file);
	}
	
	/**
	 * append, mask and marker are passed through unchanged, so their meaning is whatever
	 * SourceSinkFactory.unused gives them.
	 */
	public static Sink unused(File file, boolean append, int mask, Object marker) throws FileNotFoundException {
		return SourceSinkFactory.unused(file, append, mask, marker);
	}
	
	public static final Sink sinkFromSocket(Socket socket) throws IOException {
		return SourceSinkFactory.sinkFromSocket(socket);
	}
	
	public static final Sink sinkFromStream(OutputStream out) {
		return SourceSinkFactory.sinkFromStream(out);
	}
	
	public static final Sink appendingFileSink(File file,boolean append) throws FileNotFoundException {
		return SourceSinkFactory.appendingFileSink(file,append);
	}
	
	public static final boolean isSocketAssertion(AssertionError e) {
		return SourceSinkFactory.isSocketAssertion(e);
	}
	
	/**
	 * The two buffer overloads are chosen by the argument's static type, Source or Sink, when the
	 * call is compiled.
	 */
	public static final BufferedSource buffer(Source source) {
		return BufferFactory.buffer(source);
	}
	
	public static final BufferedSink buffer(Sink sink) {
		return BufferFactory.buffer(sink);
	}
	
	public static final Sink blackholeSink() {
		return BufferFactory.blackholeSink();
	}
	
	public static final Sink fileSink(File file) throws FileNotFoundException {
		return SourceSinkFactory.fileSink(file);
	}
	
}
