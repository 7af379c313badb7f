/*
 * Holds a boolean option value; its result is whatever the builder supplied by the context builds.
 */
package unnamed;

public final class BooleanSetting extends BaseOption<Boolean> {
    public BooleanSetting(boolean value) {
        super(value);
    }

    @Override
    public Result buildResult(OptionContext context) {
        return context.getBuilder().build();
    }
}
