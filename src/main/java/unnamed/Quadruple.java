/*
 * Message with a flags word, a type code and four double values, of which one shared default
 * instance is built and registered when the class loads. dynamicMethod subtracts one from its
 * selector and returns a marker, metadata, a new instance, a builder or that default instance.
 */
package unnamed;

public final class Quadruple extends BaseMessage implements MessageAccessor {
    private static final Quadruple defaultInstance;
    private int flags_;
    private int type_;
    private double x_;
    private double y_;
    private double z_;
    private double w_;

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Selector 1 gives byte 1, and any selector outside 1 to 6 returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", "", ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new Quadruple();
            case 4:
                return new Builder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static Quadruple getDefaultInstance() {
        return defaultInstance;
    }

    static {
        Quadruple instance = new Quadruple();
        defaultInstance = instance;
        BaseMessage.registerDefaultInstance(Quadruple.class, instance);
    }
}
