package unnamed;

public final class DecodedValues {
    public static final String firstValue = ThrowableUtilsKt.decode("");
    public static final String secondValue = ThrowableUtilsKt.decode("");
    public static final String thirdValue = ThrowableUtilsKt.decode("");
}
