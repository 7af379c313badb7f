package companion;

/**
 * Companion of Pikachu; it has no members of its own.
 */
public final class PikachuCompanion {
}
