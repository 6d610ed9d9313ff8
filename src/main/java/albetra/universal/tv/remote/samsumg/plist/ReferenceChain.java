/*
 * Tracks the path of references being followed, so that a reference back to one already on the
 * path is rejected. Each child call checks the new value against every link up to the root, then
 * returns a new link; existing links are never changed.
 */
package albetra.universal.tv.remote.samsumg.plist;

/**
 * Checks for cyclic references.
 *
 */
class ReferenceChain {
    private ReferenceChain parent;
    private int value;

    private ReferenceChain(ReferenceChain parent, int value) {
        this.parent = parent;
        this.value = value;
    }

    private void checkCycle(int value) throws PropertyListFormatException {
        // The root link has no parent and holds -1, so it is never compared. Example: root,
        // child(3), child(5), then child(3) throws.
        if(parent != null) {
            if(this.value == value) {
                throw new PropertyListFormatException("The given binary property list contains a cyclic reference.");
            }

            parent.checkCycle(value);
        }
    }

    public static ReferenceChain root() {
        return new ReferenceChain(null, -1);
    }

    public ReferenceChain child(int value) throws PropertyListFormatException {
        checkCycle(value);
        return new ReferenceChain(this, value);
    }
}
