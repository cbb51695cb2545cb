package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A member chip's tap (0: adds or removes the member from the assignees) or the suggestion's accept (1: assigns the member). */
public final class MemberSelectLambda implements Action {
    public final Callback onChange;
    public final MemberRef member;
    public final byte kind;

    public MemberSelectLambda(Callback onChange, MemberRef member, byte kind) {
        this.onChange = onChange;
        this.member = member;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onChange.invoke((SuspendSink) d -> {
            TaskDraft draft = (TaskDraft) d;
            // Kind 0 starts from the draft's assignees, kind 1 from an empty list. A copy is made,
            // so the draft's own list is left as it was.
            List<String> ids = new ArrayList<>(kind == 0 ? draft.assigneeIds : List.of());
            // A tap on a member already present removes them. Otherwise the member is added at the
            // end. For kind 1 the result is always this member alone.
            if (!ids.remove(member.id)) ids.add(member.id);
            return TaskDraft.copy(draft, null, null, null, null, null, null, ids, null, null, false, null, false, null, 8127);
        });
    }
}
