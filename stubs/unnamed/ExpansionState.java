// material3's SheetValue
package unnamed;

public enum ExpansionState {
    Expanded, Hidden
}
