/*
 * Dispatches numeric ids to operations held in a 4096-slot table. The six registrar classes fill
 * that table once, in a fixed order, when Invoker is first initialised. Every typed entry point
 * funnels into call, which looks the id up, unwraps handle operands and runs the operation; the
 * entry points differ only in arity, in how primitive operands are boxed and in the cast of the
 * result. Objects are built in two steps: a new id returns an empty Pending, then an init id runs
 * the constructor on the remaining operands and stores the result in that handle. Any failure
 * leaves call unwrapped and undeclared.
 */
package arm;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

/**
 * The program's dispatcher: every member access of the Invoker files is a static call here with a numeric id that
 * names exactly one member reference (method, constructor, field, constant, array or arithmetic op). The id table is
 * split by screen group into the *Ids classes, each filling {@link #OPS}.
 */
public final class Invoker {

    /** One id's operation; {@code o} holds the operands (receiver first for instance members). */
    interface Op {
        /**
         * For an init id the array excludes the handle and is already unwrapped; otherwise it is
         * the full unwrapped operand list, which the operation casts element by element, so a
         * wrong type surfaces as a ClassCastException rethrown by call.
         */
        Object run(Object[] o) throws Throwable;
    }

    /** The constructor half of a new/init pair: builds the object from the operands after the handle. */
    static final class Init implements Op {
        /**
         * Run with the operands that follow the handle; whatever it returns becomes the handle's
         * value.
         */
        final Op constructor;

        Init(Op constructor) {
            this.constructor = constructor;
        }

        /**
         * Only delegates; call tests for the Init type itself to decide that the first operand is
         * a handle to fill rather than an operand to unwrap.
         */
        @Override
        public Object run(Object[] o) throws Throwable {
            return constructor.run(o);
        }
    }

    /** The handle that a new id returns; its init id constructs the object into it. */
    static final class Pending {
        /**
         * Stays null until the matching init id runs.
         */
        Object value;
        /**
         * Kept apart from value so unwrap can tell an unbuilt handle from one whose constructor
         * returned null.
         */
        boolean built;
    }

    /**
     * Indexed directly by id. call rejects ids outside 0 to 4095 and empty slots. A registrar
     * writing an id of 4096 or more throws while Invoker initialises, which leaves the class
     * unusable.
     */
    static final Op[] OPS = new Op[4096];

    /** A new id: returns a fresh handle. */
    static final Op NEW = o -> new Pending();

    static {
        // Registrars write plain array slots, so if two of them register the same id, the one
        // listed later wins.
        SharedIds.register(OPS);
        StartIds.register(OPS);
        MovieIds.register(OPS);
        SearchIds.register(OPS);
        SeriesIds.register(OPS);
        SeriesScreenIds.register(OPS);
    }

    private Invoker() {
    }

    /** A string constant: the hidden-string stand-in made from the id alone. */
    static void str(Op[] t, int id) {
        // The captured id is the whole result and operands are ignored: str(t, 2306) makes
        // call(2306) return "c2306".
        t[id] = o -> "c" + id;
    }

    /**
     * Wrapping in Init is what makes call treat the id as the second half of a new/init pair, so
     * its first operand must be the Pending returned by a NEW id.
     */
    static void init(Op[] t, int id, Op constructor) {
        t[id] = new Init(constructor);
    }

    /**
     * Non-handle values, null included, pass through unchanged. A built handle yields its value,
     * so a handle can stand wherever the built object is expected, but only after its init id has
     * run.
     */
    static Object unwrap(Object value) {
        if (value instanceof Pending) {
            Pending pending = (Pending) value;
            if (!pending.built) {
                throw new IllegalStateException("Invoker handle used before its init");
            }
            return pending.value;
        }
        return value;
    }

    /**
     * Example with SearchIds ids: call(2278) returns an empty handle h. call(2280, h, context,
     * list) builds new SearchAdapter(context, list) into h and returns null. call(2281, search, h)
     * then unwraps h and assigns the adapter to the search field. Doing the last step before the
     * second throws IllegalStateException from unwrap.
     */
    static Object call(int id, Object... ops) {
        Op op = id >= 0 && id < OPS.length ? OPS[id] : null;
        if (op == null) {
            throw new IllegalStateException("Invoker id " + id + " is not written");
        }
        try {
            if (op instanceof Init) {
                // The first operand has to be the handle itself; anything else fails here with a
                // ClassCastException, and a call with no operands fails with an index error, both
                // rethrown below.
                Pending handle = (Pending) ops[0];
                Object[] args = new Object[ops.length - 1];
                for (int i = 1; i < ops.length; i++) {
                    args[i - 1] = unwrap(ops[i]);
                }
                // built is set only after the constructor returns, so a throwing constructor
                // leaves the handle unbuilt and any later use of it fails in unwrap.
                handle.value = op.run(args);
                handle.built = true;
                return null;
            }
            // Unwraps in place, overwriting the operand array; the typed entry points each pass a
            // fresh varargs array, so no caller sees the change.
            for (int i = 0; i < ops.length; i++) {
                ops[i] = unwrap(ops[i]);
            }
            return op.run(ops);
        } catch (Throwable t) {
            // Rethrows the original throwable without wrapping, so checked exceptions such as
            // JSONException reach the caller of a typed entry point even though none of them
            // declares any.
            throw Invoker.<RuntimeException>sneaky(t);
        }
    }

    /**
     * The cast to E is unchecked and erased, so the throw rethrows t as it is; the declared return
     * type only lets callers write throw sneaky(t) so the compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    static <E extends Throwable> E sneaky(Throwable t) throws E {
        throw (E) t;
    }

    /** A non-virtual {@code super.name(args)} call from the receiver's own class (void methods). */
    static Object superCall(Object receiver, String name, Class<?>[] types, Object... args) throws Throwable {
        // invokeWithArguments returns null for a void target.
        return superCall(void.class, receiver, name, types, args);
    }

    /** A non-virtual {@code super.name(args)} call from the receiver's own class, returning {@code returns}. */
    static Object superCall(Class<?> returns, Object receiver, String name, Class<?>[] types, Object... args)
            throws Throwable {
        // The superclass comes from the receiver's runtime class. findSpecial, with that class as
        // caller, runs the superclass implementation and skips any override in the receiver's
        // class; a receiver of a further subclass would therefore reach a different superclass.
        Class<?> c = receiver.getClass();
        return MethodHandles.privateLookupIn(c, MethodHandles.lookup())
                .findSpecial(c.getSuperclass(), name, MethodType.methodType(returns, types), c)
                .bindTo(receiver).invokeWithArguments(args);
    }

    /** A private method of {@code c}, reached from one of its static bridges. */
    static Object privateCall(Class<?> c, Object receiver, String name, Class<?>[] types, Object... args)
            throws Throwable {
        // getDeclaredMethod finds only methods declared on c itself, matched by exact parameter
        // types, so a mismatched name or type list throws NoSuchMethodException when the id is
        // called; receiver may be null for a static method.
        Method m = c.getDeclaredMethod(name, types);
        m.setAccessible(true);
        try {
            return m.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so the caller sees the exception the private method
            // threw; other reflective failures propagate as they are.
            throw e.getCause();
        }
    }

    /** A declared (possibly synthetic or private) field of the receiver's class. */
    static Object field(Object receiver, String name) throws Throwable {
        // Looks only at fields declared on the receiver's exact runtime class, so a field
        // inherited from a superclass throws NoSuchFieldException.
        Field f = receiver.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(receiver);
    }

    static String hidden(long key) {
        // Delegates to StringDecoder.decode with the key and returns its result; OPS is not
        // consulted.
        return StringDecoder.decode(key);
    }

    /**
     * The invoke and k overloads match per arity: T is inferred at the call site and the cast is
     * unchecked, so a mismatched result shows up as a ClassCastException in the caller, not here.
     */
    @SuppressWarnings("unchecked")
    public static <T> T invoke(int id, Object a) {
        return (T) call(id, a);
    }

    @SuppressWarnings("unchecked")
    public static <T> T invoke(int id, Object a, Object b) {
        return (T) call(id, a, b);
    }

    @SuppressWarnings("unchecked")
    public static <T> T invoke(int id, Object a, Object b, Object c) {
        return (T) call(id, a, b, c);
    }

    @SuppressWarnings("unchecked")
    public static <T> T invoke(int id, Object a, Object b, Object c, Object d) {
        return (T) call(id, a, b, c, d);
    }

    @SuppressWarnings("unchecked")
    public static <T> T invoke(int id, Object a, Object b, Object c, Object d, Object e) {
        return (T) call(id, a, b, c, d, e);
    }

    @SuppressWarnings("unchecked")
    public static <T> T k(int id) {
        return (T) call(id);
    }

    @SuppressWarnings("unchecked")
    public static <T> T k(int id, Object a) {
        return (T) call(id, a);
    }

    @SuppressWarnings("unchecked")
    public static <T> T k(int id, Object a, Object b) {
        return (T) call(id, a, b);
    }

    @SuppressWarnings("unchecked")
    public static <T> T k(int id, Object a, Object b, Object c) {
        return (T) call(id, a, b, c);
    }

    @SuppressWarnings("unchecked")
    public static <T> T k(int id, Object a, Object b, Object c, Object d) {
        return (T) call(id, a, b, c, d);
    }

    @SuppressWarnings("unchecked")
    public static <T> T k(int id, Object a, Object b, Object c, Object d, Object e) {
        return (T) call(id, a, b, c, d, e);
    }

    /**
     * getInt, k_2 and intConstant are the same: the result is cast to Integer and unboxed, so a
     * null result throws NullPointerException and a non-Integer one ClassCastException.
     */
    public static int getInt(int id) {
        return (Integer) call(id);
    }

    public static int k_2(int id) {
        return (Integer) call(id);
    }

    public static int intConstant(int id) {
        return (Integer) call(id);
    }

    /**
     * getObject, k_6 and objectFor return the result unchanged.
     */
    public static Object getObject(int id) {
        return call(id);
    }

    public static Object k_6(int id) {
        return call(id);
    }

    public static Object objectFor(int id) {
        return call(id);
    }

    /**
     * Needs a Float result; a slot holding an Integer, such as 30000 at id 2320, fails with
     * ClassCastException.
     */
    public static float getValue(int id) {
        return (Float) call(id);
    }

    /**
     * The one-operand families below differ only in the result: returned as it is, dropped,
     * unboxed from Boolean or Integer, or cast to Object[].
     */
    public static Object invokeObject(int id, Object r) {
        return call(id, r);
    }

    public static Object k_8(int id, Object r) {
        return call(id, r);
    }

    public static void invokeVoid(int id, Object r) {
        call(id, r);
    }

    public static void k_15(int id, Object r) {
        call(id, r);
    }

    public static void execute(int id, Object r) {
        call(id, r);
    }

    public static boolean invokeBoolean(int id, Object r) {
        return (Boolean) call(id, r);
    }

    public static boolean k_29(int id, Object r) {
        return (Boolean) call(id, r);
    }

    public static boolean test(int id, Object r) {
        return (Boolean) call(id, r);
    }

    public static int invokeInt(int id, Object r) {
        return (Integer) call(id, r);
    }

    public static int k_3(int id, Object r) {
        return (Integer) call(id, r);
    }

    public static int invokeForInt(int id, Object r) {
        return (Integer) call(id, r);
    }

    /**
     * A primitive array result would fail this cast.
     */
    public static Object[] invokeArray(int id, Object r) {
        return (Object[]) call(id, r);
    }

    public static void invokeVoidWithArg(int id, Object r, Object a) {
        call(id, r, a);
    }

    public static void k_21(int id, Object r, Object a) {
        call(id, r, a);
    }

    public static void executeWithArg(int id, Object r, Object a) {
        call(id, r, a);
    }

    public static void invokeVoidObject(int id, Object r, Object a) {
        call(id, r, a);
    }

    public static Object invokeObjectWithArg(int id, Object r, Object a) {
        return call(id, r, a);
    }

    public static Object k_10(int id, Object r, Object a) {
        return call(id, r, a);
    }

    public static Object invokeWithArg(int id, Object r, Object a) {
        return call(id, r, a);
    }

    public static Object invokeObjectObject(int id, Object r, Object a) {
        return call(id, r, a);
    }

    public static Object invokeArrayWithArg(int id, Object r, Object a) {
        return call(id, r, a);
    }

    public static boolean invokeBooleanWithArg(int id, Object r, Object a) {
        return (Boolean) call(id, r, a);
    }

    public static boolean k_33(int id, Object r, Object a) {
        return (Boolean) call(id, r, a);
    }

    public static boolean testWithArg(int id, Object r, Object a) {
        return (Boolean) call(id, r, a);
    }

    public static boolean invokeBooleanObject(int id, Object r, Object a) {
        return (Boolean) call(id, r, a);
    }

    /**
     * Primitive operands are boxed by varargs, here to Integer, which the registered operations
     * cast back; the int, boolean, float and long variants below work the same way.
     */
    public static void invokeVoidWithInt(int id, Object r, int a) {
        call(id, r, a);
    }

    public static void k_17(int id, Object r, int a) {
        call(id, r, a);
    }

    public static void executeWithInt(int id, Object r, int a) {
        call(id, r, a);
    }

    public static void invokeVoidInt(int id, Object r, int a) {
        call(id, r, a);
    }

    public static Object invokeObjectWithInt(int id, Object r, int a) {
        return call(id, r, a);
    }

    public static Object k_9(int id, Object r, int a) {
        return call(id, r, a);
    }

    public static Object invokeWithInt(int id, Object r, int a) {
        return call(id, r, a);
    }

    public static Object invokeObjectInt(int id, Object r, int a) {
        return call(id, r, a);
    }

    public static int invokeForIntWithInt(int id, Object r, int a) {
        return (Integer) call(id, r, a);
    }

    public static void invokeVoidWithBoolean(int id, Object r, boolean a) {
        call(id, r, a);
    }

    public static void k_27(int id, Object r, boolean a) {
        call(id, r, a);
    }

    public static Object invokeWithBoolean(int id, Object r, boolean a) {
        return call(id, r, a);
    }

    public static Object invokeObjectBoolean(int id, Object r, boolean a) {
        return call(id, r, a);
    }

    public static void invokeVoidWithArgs(int id, Object r, Object a, Object b) {
        call(id, r, a, b);
    }

    public static void k_24(int id, Object r, Object a, Object b) {
        call(id, r, a, b);
    }

    public static void executeWithArgs(int id, Object r, Object a, Object b) {
        call(id, r, a, b);
    }

    public static void invokeVoidObjectObject(int id, Object r, Object a, Object b) {
        call(id, r, a, b);
    }

    public static Object invokeWithArgs(int id, Object r, Object a, Object b) {
        return call(id, r, a, b);
    }

    public static Object invokeObjectObjectObject(int id, Object r, Object a, Object b) {
        return call(id, r, a, b);
    }

    public static void invokeVoidWithArgAndInt(int id, Object r, Object a, int b) {
        call(id, r, a, b);
    }

    public static void executeWithArgAndInt(int id, Object r, Object a, int b) {
        call(id, r, a, b);
    }

    public static void invokeVoidObjectInt(int id, Object r, Object a, int b) {
        call(id, r, a, b);
    }

    public static Object invokeObjectWithArgs(int id, Object r, Object a, int b) {
        return call(id, r, a, b);
    }

    public static Object k_11(int id, Object r, Object a, int b) {
        return call(id, r, a, b);
    }

    public static Object invokeWithArgAndInt(int id, Object r, Object a, int b) {
        return call(id, r, a, b);
    }

    public static Object invokeObjectObjectInt(int id, Object r, Object a, int b) {
        return call(id, r, a, b);
    }

    public static boolean testWithArgAndInt(int id, Object r, Object a, int b) {
        return (Boolean) call(id, r, a, b);
    }

    public static boolean invokeBooleanObjectInt(int id, Object r, Object a, int b) {
        return (Boolean) call(id, r, a, b);
    }

    public static boolean k_34(int id, Object r, Object a, int b) {
        return (Boolean) call(id, r, a, b);
    }

    /**
     * Unlike its neighbours, this takes the int before the Object, so the operation sees an
     * Integer at o[1] and the object at o[2].
     */
    public static boolean k_32(int id, Object r, int a, Object b) {
        return (Boolean) call(id, r, a, b);
    }

    public static void k_25(int id, Object r, Object a, Object b, Object c) {
        call(id, r, a, b, c);
    }

    public static void executeWithThreeArgs(int id, Object r, Object a, Object b, Object c) {
        call(id, r, a, b, c);
    }

    public static void executeWithArgsAndBoolean(int id, Object r, Object a, Object b, boolean c) {
        call(id, r, a, b, c);
    }

    /**
     * Fits the DefaultRetryPolicy init in SearchIds: executeWithIntsAndValue(1337, handle, 30000,
     * 1, 1.0f) boxes to Integer, Integer and Float, as that constructor operation casts them, and
     * builds the policy into the handle.
     */
    public static void executeWithIntsAndValue(int id, Object r, int a, int b, float c) {
        call(id, r, a, b, c);
    }

    public static void executeWithIntsAndArg(int id, Object r, int a, int b, Object c) {
        call(id, r, a, b, c);
    }

    public static void invokeVoidIntIntObject(int id, Object r, int a, int b, Object c) {
        call(id, r, a, b, c);
    }

    /**
     * Five operands in the shape of the SearchIds item-click bridges: with id 2303, the int and
     * long reach onResultClick as position and row id after Method.invoke unboxes them.
     */
    public static void executeWithArgsIntLong(int id, Object r, Object a, Object b, int c, long d) {
        call(id, r, a, b, c, d);
    }

    public static void invokeObjectsIntLong(int id, Object r, Object a, Object b, int c, long d) {
        call(id, r, a, b, c, d);
    }

    /**
     * Static forms pass no receiver, so the operation's operands start with the first argument, or
     * are empty.
     */
    public static void invokeStaticVoid(int id) {
        call(id);
    }

    public static void invokeStaticVoidWithInt(int id, int a) {
        call(id, a);
    }

    public static Object invokeStaticWithInt(int id, int a) {
        return call(id, a);
    }

    public static int applyInt(int id, int a) {
        return (Integer) call(id, a);
    }

    /**
     * The operation in that slot must return a char[]; the length is boxed to Integer on the way
     * in.
     */
    public static char[] newCharArray(int id, int length) {
        return (char[]) call(id, length);
    }
}
