/*
 * Wraps a BoundedType together with a Descriptor of attributes. The delegate's lower and upper
 * bounds are copied into the superclass, and rendering and metadata are forwarded to the delegate.
 * Changing nullability or resolving passes the delegate's result back through TypeWrappers, so the
 * attributes stay with the new type.
 */
package unnamed;

public final class AnnotatedType extends BoundedType implements AttributedType {
    public final BoundedType delegate;
    public final Descriptor attributes;

    public AnnotatedType(BoundedType delegate, Descriptor attributes) {
        super(delegate.getLowerBound(), delegate.getUpperBound());
        this.delegate = delegate;
        this.attributes = attributes;
    }

    @Override
    public ResolvedType withNullability(boolean newNullability) {
        // The attributes are unwrapped and given the same nullability, so the delegate and its
        // attributes agree inside the new wrapper.
        return TypeWrappers.wrap(getDelegate().withNullability(newNullability), getAttributes().unwrap()
                .withNullability(newNullability));
    }

    @Override
    public Descriptor getAttributes() {
        return attributes;
    }

    @Override
    public BoundedType getDelegate() {
        return delegate;
    }

    @Override
    public String describe(Renderer renderer, RenderOptions options) {
        return getDelegate().describe(renderer, options);
    }

    @Override
    public TypeMetadata getMetadata() {
        return getDelegate().getMetadata();
    }

    @Override
    public ResolvedType resolve(TypeRefiner kotlinTypeRefiner) {
        return TypeWrappers.wrap(getDelegate().resolve(kotlinTypeRefiner), getAttributes());
    }
}
