/*
 * Moves one group of a gap-buffer group table to an earlier position among its siblings. The group
 * records are 5 ints each: index 3 is the group's size, used to step between siblings, and index 4
 * is its data anchor. moveGroup finds the group `offset` siblings after the current one and opens
 * room at the current position for its records and slot data. It then copies both there,
 * re-encodes the copied data anchors, relocates the anchors that pointed into the old copy, and
 * removes the old records and slots. This must not run while inserting, offset must be
 * non-negative, and an offset of 0 does nothing.
 */
package unnamed;

import java.util.ArrayList;

public final class GroupMover extends GapBuffer {
   /**
    * Built with one int argument, which is the offset read by moveGroup, and no object arguments.
    */
   public static final GroupMover DEFAULT = new GroupMover(1, 0, 2);

   @Override
   public final void moveGroup(OperationArgs from, NodeTarget to, GapBufferState fromGapBufferSlots, RememberTracker toSlots, OperationContext toGroupSize) {
      int offset = from.intArg(0);
      if (fromGapBufferSlots.insertCount != 0) {
         RuntimeChecks.fail("Cannot move a group while inserting");
      }

      if (offset < 0) {
         RuntimeChecks.fail("Parameter offset is out of bounds");
      }

      if (offset != 0) {
         int current = fromGapBufferSlots.currentGroup;
         int parent = fromGapBufferSlots.parent;
         int parentEnd = fromGapBufferSlots.currentGroupEnd;
         int groupToMove = current;
         int[] groups;
         // Step over `offset` sibling groups to find the group being moved.
         while (true) {
            groups = fromGapBufferSlots.groups;
            if (offset <= 0) {
               break;
            }
            // Adding a group's size gives its next sibling. For example, current 10 with sibling
            // sizes 3 and 2 and offset 2 steps 10 to 13 to 15; any step past the parent's end
            // fails.
            groupToMove += groups[fromGapBufferSlots.groupIndexToAddress(groupToMove) * 5 + 3];
            if (groupToMove > parentEnd) {
               RuntimeChecks.fail("Parameter offset is out of bounds");
            }
            offset--;
         }

         int moveLen = groups[fromGapBufferSlots.groupIndexToAddress(groupToMove) * 5 + 3];
         int[] currentGroups = fromGapBufferSlots.groups;
         // The data index of the current group is where the moved group's slot data will land.
         int destinationSlot = fromGapBufferSlots.dataIndex(fromGapBufferSlots.groupIndexToAddress(fromGapBufferSlots.currentGroup), currentGroups);
         int[] sourceGroups = fromGapBufferSlots.groups;
         int dataStart = fromGapBufferSlots.dataIndex(fromGapBufferSlots.groupIndexToAddress(groupToMove), sourceGroups);
         int[] endGroups = fromGapBufferSlots.groups;
         // moveEnd is the old end of the group being moved. After moveLen groups are inserted at
         // the current position, it is also the group's new start, which is why the later copies
         // and removals read from moveEnd.
         int moveEnd = groupToMove + moveLen;
         int dataEnd = fromGapBufferSlots.dataIndex(fromGapBufferSlots.groupIndexToAddress(moveEnd), endGroups);
         int moveDataLen = dataEnd - dataStart;
         // Room is opened before copying, so both arrays have space for the duplicate before the
         // original is removed.
         fromGapBufferSlots.insertSlots(moveDataLen, Math.max(fromGapBufferSlots.currentGroup - 1, 0));
         fromGapBufferSlots.insertGroups(moveLen);
         int[] movedGroups = fromGapBufferSlots.groups;
         int moveAddress = fromGapBufferSlots.groupIndexToAddress(moveEnd) * 5;
         // Copies moveLen records of 5 ints each from the shifted original into the gap just
         // opened at the current group.
         ArrayUtil.copyInto(movedGroups, movedGroups, fromGapBufferSlots.groupIndexToAddress(current) * 5, moveAddress, moveLen * 5 + moveAddress);
         if (moveDataLen > 0) {
            Object[] slots = fromGapBufferSlots.slots;
            int sourceAddress = fromGapBufferSlots.dataIndexToDataAddress(dataStart + moveDataLen);
            // Source offsets add moveDataLen because inserting the slots shifted the original data
            // right by that amount.
            System.arraycopy(slots, sourceAddress, slots, destinationSlot, fromGapBufferSlots.dataIndexToDataAddress(dataEnd + moveDataLen) - sourceAddress);
         }

         int newDataStart = dataStart + moveDataLen;
         // The copied records still hold the data anchors of the original position; each one is
         // shifted back by this delta.
         int dataIndexDelta = newDataStart - destinationSlot;
         int slotsGapStart = fromGapBufferSlots.slotsGapStart;
         int slotsGapLen = fromGapBufferSlots.slotsGapLen;
         int slotsCapacity = fromGapBufferSlots.slots.length;
         int slotsGapOwner = fromGapBufferSlots.slotsGapOwner;
         int currentEnd = current + moveLen;
         // Recompute the data anchor of every moved group.
         for (int group = current; group < currentEnd; group++) {
            int address = fromGapBufferSlots.groupIndexToAddress(group);
            // Each anchor is decoded against the slot gap that applied before the move, shifted,
            // and then re-encoded against the current slot gap, so it stays valid wherever the gap
            // sits.
            movedGroups[address * 5 + 4] = GapBufferState.dataIndexToDataAnchor(GapBufferState.dataIndexToDataAnchor(fromGapBufferSlots.dataIndex(address, movedGroups) - dataIndexDelta, slotsGapOwner < address ? 0 : slotsGapStart, slotsGapLen, slotsCapacity), fromGapBufferSlots.slotsGapStart, fromGapBufferSlots.slotsGapLen, fromGapBufferSlots.slots.length);
         }

         int moveLocationEnd = moveEnd + moveLen;
         int size = fromGapBufferSlots.size();
         // Anchors are collected in a run starting at the search result while they point into the
         // original copy's range [moveEnd, moveEnd + moveLen). Each one is removed as it is
         // collected so that it can be reinserted at its new location.
         int searchIndex = AnchorSearch.find(fromGapBufferSlots.anchors, moveEnd, size);
         ArrayList newAnchors = new ArrayList<>();
         if (searchIndex >= 0) {
            while (searchIndex < fromGapBufferSlots.anchors.size()) {
               GroupAnchor anchor = (GroupAnchor)fromGapBufferSlots.anchors.get(searchIndex);
               int location = fromGapBufferSlots.anchorIndex(anchor);
               if (location < moveEnd || location >= moveLocationEnd) {
                  break;
               }

               newAnchors.add(anchor);
               fromGapBufferSlots.anchors.remove(searchIndex);
            }
         }

         // moveDelta is negative; for example, current 10 and moveEnd 18 move each anchor back by
         // 8.
         int moveDelta = current - moveEnd;
         int anchorCount = newAnchors.size();
         for (int index = 0; index < anchorCount; index++) {
            GroupAnchor anchor = (GroupAnchor)newAnchors.get(index);
            int newLocation = fromGapBufferSlots.anchorIndex(anchor) + moveDelta;
            // Locations at or beyond the group gap are stored as a negative distance from the end;
            // for example, size 50 and location 40 store -10.
            if (newLocation >= fromGapBufferSlots.groupGapStart) {
               anchor.location = -(size - newLocation);
            } else {
               anchor.location = newLocation;
            }

            int insertIndex = AnchorSearch.find(fromGapBufferSlots.anchors, newLocation, size);
            fromGapBufferSlots.anchors.add(insertIndex, anchor);
         }

         // Every anchor in the old range was relocated above, so a removal that reports removed
         // anchors means the table is inconsistent.
         if (fromGapBufferSlots.removeGroups(moveEnd, moveLen)) {
            RuntimeChecks.fail("Unexpectedly removed anchors");
         }

         fromGapBufferSlots.fixParentAnchorsFor(parent, fromGapBufferSlots.currentGroupEnd, current);
         if (moveDataLen > 0) {
            // The old slot data is removed last, and its owning group is given as the group just
            // before moveEnd.
            moveEnd--;
            fromGapBufferSlots.removeSlots(newDataStart, moveDataLen, moveEnd);
         }
      }
   }

   public GroupMover(int intArgs, int objectArgs, int flags) {
      super(intArgs, objectArgs, flags);
   }
}
