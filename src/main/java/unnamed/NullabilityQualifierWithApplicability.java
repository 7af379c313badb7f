/*
 * Pairs a nullability qualifier with the collection of applicability types it covers, and gives
 * the pair field-based equality, hashing and a string form. Either field may be null, and hashCode
 * maps a null field to 0.
 */
package unnamed;

import java.util.Collection;

public final class NullabilityQualifierWithApplicability {
   public final NullabilityQualifierInfo nullabilityQualifier;
   public final Collection<tooSimple.QualifierApplicabilityType> qualifierApplicabilityTypes;

   public final NullabilityQualifierInfo getNullabilityQualifier() {
      return this.nullabilityQualifier;
   }

   public final Collection<tooSimple.QualifierApplicabilityType> getQualifierApplicabilityTypes() {
      return this.qualifierApplicabilityTypes;
   }

   public NullabilityQualifierWithApplicability(NullabilityQualifierInfo nullabilityQualifier, Collection<? extends tooSimple.QualifierApplicabilityType> qualifierApplicabilityTypes) {
      this.nullabilityQualifier = nullabilityQualifier;
      // The cast only narrows the declared element type, so the caller's collection is stored as
      // given and not copied.
      this.qualifierApplicabilityTypes = (Collection<tooSimple.QualifierApplicabilityType>) qualifierApplicabilityTypes;
   }

   @Override
   public String toString() {
      return "NullabilityQualifierWithApplicability(nullabilityQualifier=" + this.nullabilityQualifier + ", qualifierApplicabilityTypes=" + this.qualifierApplicabilityTypes + ")";
   }

   @Override
   public int hashCode() {
      NullabilityQualifierInfo qualifier = this.nullabilityQualifier;
      // The qualifier hash is multiplied by 31 and the types hash is added, so a null qualifier
      // with a types hash of 7 gives 0 * 31 + 7 = 7.
      int result = (qualifier != null ? qualifier.hashCode() : 0) * 31;
      Collection<tooSimple.QualifierApplicabilityType> types = this.qualifierApplicabilityTypes;
      return result + (types != null ? types.hashCode() : 0);
   }

   @Override
   public boolean equals(Object o) {
      // The same reference counts as equal at once, with no field checks.
      if (this != o) {
         if (o instanceof NullabilityQualifierWithApplicability) {
            NullabilityQualifierWithApplicability other = (NullabilityQualifierWithApplicability)o;
            // Equality needs both fields to match, which are the same two fields that hashCode
            // combines.
            if (Equality.areEqual(this.nullabilityQualifier, other.nullabilityQualifier) && Equality.areEqual(this.qualifierApplicabilityTypes, other.qualifierApplicabilityTypes)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }
}
