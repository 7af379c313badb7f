package unnamed;

import java.io.IOException;
import java.io.Writer;

public interface JsonSerializer {
   /**
    * Simply generates a string from the object.
    *
    * @param object the object to be serialized into a string
    * @return the serialized string
    */
   String serialize(Object object);

   /**
    * Writes a serialization of the object to a Writer
    *
    * @param object object to serialize
    * @param writer Writer to write to
    */
   void serializeTo(Object object, Writer writer) throws IOException;
}
