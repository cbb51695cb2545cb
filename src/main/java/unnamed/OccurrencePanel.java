/*
 * Builds the actions panel of one occurrence's screen as a tree of Composer elements. show
 * remembers an OccurrenceDetailModel for the id, registers a file picker and a camera launcher
 * wired to that model, and passes all three to content. content lays out the title, a done box,
 * the checklist, the attachments, the comments and delete, and each element's callback calls the
 * model. The model's item, drafts, comments and dialog states are read on each composition and
 * written by the model. Nothing is drawn until the model has read the occurrence.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.tandem.foyer.R;

import kotlin.jvm.functions.Function1;

import java.util.List;
import kotlin.Unit;

/**
 * The actions part of an occurrence's screen (task/{id}): done, the checklist, the attachments, the
 * comments and delete, with the delete's scope dialog (ComposeBodyLambda kind 26) and a comment's
 * delete confirm (ComposeLambdaSwitch cases 11 and 12).
 */
public final class OccurrencePanel {
    /** The root's snackbar host, provided to the NavHost's screens (AppRoot). */
    public static final LocalKey LOCAL_HOST = new LocalKey(HostState::new);
    private static final ResultContract PICK = new StartForResult();
    private static final ResultContract TAKE_PICTURE = new TakePicture();

    private OccurrencePanel() {
    }

    /** The panel of the occurrence id, with its model remembered while it shows. */
    public static void show(AppContainer container, NavHostController navController, String id, Composer c) {
        c.startReplaceGroup(-1085205361);
        HostState host = (HostState) c.consume(LOCAL_HOST);
        Object remembered = c.rememberedValue();
        // A new model is built on first composition or when the id changes, so a screen for
        // another occurrence never reuses one bound to the old id. The same id keeps its model,
        // drafts and dialog across recompositions.
        if (remembered == Composer.EMPTY || !((OccurrenceDetailModel) remembered).id.equals(id)) {
            // The model runs on the root's scope and receives a back callback that pops the nav
            // stack, which it calls after a successful delete.
            remembered = new OccurrenceDetailModel(container.repository, id, c.getRoot().scope, host,
                    (Context) c.consume(AndroidLocals.CONTEXT), () -> {
                        navController.back();
                        return Unit.INSTANCE;
                    }, (AttachmentStore) container.attachmentRepository.store, container.attachmentRepository);
            // Stored so that the check above finds the model on the next recomposition.
            c.updateRememberedValue(remembered);
        }
        OccurrenceDetailModel model = (OccurrenceDetailModel) remembered;
        // The picked file is attached only when the activity returned OK with a content URI. A
        // cancel or an empty result does nothing.
        content(model, ValueEquality.rememberResultLauncher(PICK, result -> {
            ResultEnvelope picked = (ResultEnvelope) result;
            if (picked.resultCode == Activity.RESULT_OK && picked.data != null && picked.data.getData() != null) model.attach(picked.data.getData());
            return Unit.INSTANCE;
        }, c, 0), ValueEquality.rememberResultLauncher(TAKE_PICTURE, new DispatchingLambda(new PhotoAttacher(model), model.photo, (byte) 7)::invoke, c, 0), c);
        c.endGroup(false);
    }

    /** The picker intent of openable content of the MIME type: a file to attach, a report's screenshot. */
    public static Intent pickIntent(String type) {
        return new Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE);
    }

    public static void content(OccurrenceDetailModel model, ResultLauncher picker, ResultLauncher camera, Composer c) {
        // Read before the group starts, so a null item, meaning not read yet or absent from the
        // list, renders an empty group.
        Occurrence item = (Occurrence) model.item.getValue();
        c.startReplaceGroup(-1085205362);
        if (item != null) {
            c.openElement("layout").put("layout", "column");
            c.element("text").put("text", item.title);
            // The box ignores the value it is given. toggleDone completes or reopens according to
            // the item's current state.
            checkbox(c, ResourceHelpers.stringResource(R.string.item_done, c), item.isDone(), () -> model.toggleDone());
            for (Object o : item.checklist) {
                ChecklistItem entry = (ChecklistItem) o;
                // Each checklist entry gets its own box and remove button, and both act on that
                // entry's id through the model.
                checkbox(c, entry.getText(), entry.getDone(), () -> model.toggle(entry));
                action(c, "iconButton", ResourceHelpers.stringResource(R.string.checklist_remove, new Object[] {entry.getText()}, c), () -> model.remove(entry));
            }
            field(c, model.checklistDraft, ResourceHelpers.stringResource(R.string.occurrence_checklist_new, c));
            action(c, "button", ResourceHelpers.stringResource(R.string.occurrence_checklist_add, c), () -> model.addChecklistItem());
            for (Object o : item.attachments) {
                action(c, "button", ((Attachment) o).getName(), () -> model.open((Attachment) o));
            }
            action(c, "button", ResourceHelpers.stringResource(R.string.attachment_add, c), () -> {
                // The chosen URI comes back through the picker callback registered in show.
                picker.launch(pickIntent("*/*"));
                return null;
            });
            action(c, "button", ResourceHelpers.stringResource(R.string.attachment_photo, c), () -> {
                // The camera result carries no URI, so a fresh file's URI is stored in model.photo
                // before launch, where the result handler reads it back.
                model.photo.setValue(model.newPhotoUri());
                camera.launch(model.photo.getValue());
                return null;
            });
            c.element("text").put("text", ResourceHelpers.stringResource(R.string.comments_title, c));
            for (Object o : (List) model.comments.getValue()) {
                AccountInfo comment = (AccountInfo) o;
                // A comment with no author shows only its text; otherwise it shows as "Name:
                // text".
                c.element("text").put("text", (comment.getAuthorName() == null ? "" : comment.getAuthorName() + ": ") + comment.getText());
                // This only sets the dialog state to the comment's id. The delete waits for the
                // confirm drawn in dialog.
                action(c, "iconButton", ResourceHelpers.stringResource(R.string.comment_delete, c), () -> {
                    model.askDeleteComment(comment.getId());
                    return null;
                });
            }
            field(c, model.commentDraft, ResourceHelpers.stringResource(R.string.comment_new, c));
            action(c, "button", ResourceHelpers.stringResource(R.string.comment_send, c), () -> model.addComment());
            action(c, "button", ResourceHelpers.stringResource(R.string.occurrence_delete, c), () -> {
                model.askDelete();
                return null;
            });
            c.closeElement();
            // Drawn inside the item check, so no dialog shows while the occurrence is unread.
            dialog(model, c);
        }
        c.endGroup(false);
    }

    /** The scope dialog of a delete, or a comment's delete confirm. */
    private static void dialog(OccurrenceDetailModel model, Composer c) {
        Object dialog = model.dialog.getValue();
        c.startReplaceGroup(-1085205363);
        if (dialog != null) {
            c.openElement("dialog");
            ChangeFlow cancel = () -> {
                model.dismissDialog();
                return Unit.INSTANCE;
            };
            // The dialog state holds either DELETE or a comment id. Anything other than DELETE is
            // taken as a comment id, which deleteComment reads back from the same state.
            if (OccurrenceDetailModel.DELETE.equals(dialog)) {
                SuspendSink onSelect = scope -> model.delete((EditScope) scope);
                // Choosing a scope calls delete with the picked EditScope. The scopes offered
                // depend on whether the occurrence recurs.
                new ComposeBodyLambda((byte) 26, onSelect, new ScopeDialogState(model.scopes())).invoke(c, 0);
                Buttons.textButton(cancel, null, true, null, null, null, new ComposableBlock(-1085205364, true, new ComposeLambdaSwitch((byte) 27)), c, 0, 0);
            } else {
                // The confirm's delete also clears the dialog. Cancel only clears it and keeps the
                // comment.
                Buttons.textButton(() -> model.deleteComment(), null, true, null, null, null,
                        new ComposableBlock(-1085205365, true, new ComposeLambdaSwitch((byte) 11)), c, 0, 0);
                Buttons.textButton(cancel, null, true, null, null, null, new ComposableBlock(-1085205366, true, new ComposeLambdaSwitch((byte) 12)), c, 0, 0);
            }
            c.closeElement();
        }
        c.endGroup(false);
    }

    private static void checkbox(Composer c, String label, boolean checked, ChangeFlow onToggle) {
        // The new checked value is ignored, and each toggle just runs onToggle.
        c.element("checkbox").put("label", label).put("checked", checked)
                .put("onToggle", (Function1<Object, Object>) value -> onToggle.invoke());
    }

    private static void action(Composer c, String type, String label, ChangeFlow onClick) {
        // A "button" carries its text as the label; any other type, such as "iconButton", carries
        // it as the description.
        c.element(type).put(type.equals("button") ? "label" : "description", label).put("onClick", onClick);
    }

    private static void field(Composer c, ComposeState state, String label) {
        // The field's value is read from the state on each composition, and each edit writes the
        // new text back into that state.
        c.element("field").put("label", label).put("value", state.getValue())
                .put("onValueChange", (Function1<Object, Object>) text -> {
                    state.setValue(text);
                    return Unit.INSTANCE;
                });
    }
}
