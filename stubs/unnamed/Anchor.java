package unnamed;

/** Stands in for Compose foundation's SelectionHandleAnchor. */
public enum Anchor {
    Left, Middle, Right
}
