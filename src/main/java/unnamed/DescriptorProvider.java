/*
 * Declares a lookup of named descriptors, plus a helper that fills in default arguments before
 * delegating to getContributedDescriptors.
 */
package unnamed;

import java.util.Collection;

public interface DescriptorProvider {
    public final static class DescriptorProviderDefaults {
        public static Collection getContributedDescriptorsDefault(DescriptorProvider provider, DescriptorFilter filterKind, UnaryFunction predicate, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContributedDescriptors");
            }
            // Bit 1 of mask replaces filterKind and bit 2 replaces predicate with their defaults;
            // for example, mask 3 replaces both and mask 0 keeps both as passed.
            if ((mask & 1) != 0) {
                filterKind = DescriptorFilter.DEFAULT;
            }
            if ((mask & 2) != 0) {
                predicate = ScopeFilters.Companion.getDefaultFilter();
            }
            return provider.getContributedDescriptors(filterKind, predicate);
        }
    }

    Collection<Descriptor> getContributedDescriptors(DescriptorFilter filterKind, UnaryFunction<? super DescriptorName, Boolean> predicate);

    ScopeEntry getContributedEntry(DescriptorName name, LookupSource source);
}
