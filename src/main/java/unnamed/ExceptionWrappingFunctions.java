/*
 * Builds a decorator that wraps a two-argument event handler so that it runs only for events whose
 * type the given filter accepts. Calling the returned function with a handler creates a new
 * wrapper, and each call of that wrapper checks the event type and then delegates or throws.
 */
package unnamed;

public final class ExceptionWrappingFunctions {
    // Wraps a handler so that events rejected by the filter raise an EventHandlingException.
    public static final UnaryFunction<BinaryFunction<? super EventScope, ? super Event, Event>, BinaryFunction<EventScope, Event, Event>> exceptionWrapping(final EventTypeFilter filter) {
        final class WrapperFactory extends BaseLambda implements UnaryFunction {
            public WrapperFactory() {
                super(1);
            }

            public final BinaryFunction<EventScope, Event, Event> invoke(final BinaryFunction<? super EventScope, ? super Event, Event> handler) {
                final class WrappingHandler extends BaseLambda<Event> implements BinaryFunction<EventScope, Event, Event> {
                    public WrappingHandler() {
                        super(2);
                    }

                    @Override
                    public final Event apply(EventScope scope, Event event) {
                        try {
                            if (filter.accepts(event.getType())) {
                                return (Event) handler.apply(scope, event);
                            }
                            throw new EventHandlingException(new EventDescriptor(event.getType(), event.getName()), event.getPayload(), event);
                        } catch (Throwable th) {
                            throw rethrowUnchecked(th);
                        }
                    }

                    /**
                     * The cast to the type parameter T is unchecked, so the original throwable
                     * escapes without being declared; the method never returns, and its
                     * RuntimeException return type only lets the caller write throw.
                     */
                    private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }
                return new WrappingHandler();
            }

            @Override
            public Object invoke(Object obj) {
                return invoke((BinaryFunction) obj);
            }
        }
        return (UnaryFunction<BinaryFunction<? super EventScope, ? super Event, Event>, BinaryFunction<EventScope, Event, Event>>) (UnaryFunction) new WrapperFactory();
    }
}
