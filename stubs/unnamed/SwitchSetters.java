// Glance's EmittableSwitch setters (checked, text, modifier, style, colors, maxLines) as the stand-in
// records them on the node's element: the node is a "switch" with its checked state and label, and
// its checked-change action is the element's toggle.
package unnamed;

public enum SwitchSetters implements NodeSetter {
    CHECKED {
        @Override
        public void apply(UiElement node, Object value) {
            node.type = "switch";
            node.put("checked", value);
        }
    },
    LABEL {
        @Override
        public void apply(UiElement node, Object value) {
            if (value != null && !"".equals(value)) node.put("label", value);
        }
    },
    MODIFIER {
        @Override
        public void apply(UiElement node, Object value) {
            if (!(value instanceof LegacyModifier)) return;
            for (Object element : ((LegacyModifier) value).elements) {
                Object inner = element instanceof WrappedElement ? ((WrappedElement) element).element : element;
                if (inner instanceof PressableElement && ((PressableElement) inner).action != null) {
                    node.put("onToggle", ((PressableElement) inner).action);
                }
            }
        }
    },
    EXTRA {
        @Override
        public void apply(UiElement node, Object value) {
            node.put("style", value);
        }
    },
    COLORS {
        // Colours are dropped here, unlike Glance's EmittableSwitch, which keeps them on the node.
        @Override
        public void apply(UiElement node, Object value) {
        }
    },
    MAX_LINES {
        @Override
        public void apply(UiElement node, Object value) {
            node.put("maxLines", value);
        }
    }
}
