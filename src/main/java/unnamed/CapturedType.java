/*
 * Represents a captured type projection as a type constructor with no declaration, no type
 * parameters, and no form that can be written in source. Its supertypes may be set after
 * construction through setSupertypes, and its built-ins are looked up from the projected type.
 */
package unnamed;

import java.util.List;

public final class CapturedType implements TypeConstructor {
   public final TypeProjection typeProjection;
   public List<? extends KotlinType> supertypes;

   @Override
   public ClassifierDescriptor getDeclarationDescriptor() {
      return null;
   }

   @Override
   public List<TypeParameterDescriptor> getParameters() {
      return CollectionUtils.emptyList();
   }

   @Override
   public boolean isDenotable() {
      return false;
   }

   @Override
   public BuiltIns getBuiltIns() {
      return TypeUtils.builtIns(this.typeProjection.getType());
   }

   public final void setSupertypes(List<? extends KotlinType> supertypes) {
      this.supertypes = supertypes;
   }

   @Override
   public List<KotlinType> getSupertypes() {
      // A null supertypes field reads as an empty list, never as null. The mask constructor can
      // leave the field null.
      return this.supertypes == null ? CollectionUtils.emptyList() : (List<KotlinType>)this.supertypes;
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("CapturedType(");
      builder.append(this.typeProjection);
      builder.append(')');
      return builder.toString();
   }

   public CapturedType(TypeProjection typeProjection, List<? extends KotlinType> supertypes) {
      this.typeProjection = typeProjection;
      this.supertypes = supertypes;
   }

   // Default-argument constructor: bit 2 of the mask means supertypes were omitted.
   public CapturedType(TypeProjection typeProjection, List supertypes, int mask, ConstructorMarker marker) {
      // For example, mask 3 has the value-2 bit set, so the passed list is ignored and null is
      // stored. Mask 1 keeps the passed list.
      this(typeProjection, (mask & 2) != 0 ? null : supertypes);
   }
}
