package unnamed;

import java.util.Objects;

public final class StringUtils2 {
    public static String stringPlus(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
