/*
 * Serializable record of one task occurrence with 25 properties, built by OccurrenceDtoSerializer.
 * The deserializing constructor takes a bit mask of the properties present in the input. It
 * rejects input that lacks any required property and fills absent optional ones with defaults.
 * $childSerializers supplies lazily created serializers by property position for the three list
 * properties. equals, hashCode and toString all cover every property in declaration order.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OccurrenceDto {
   public static final OccurrenceDtoCompanion Companion = new OccurrenceDtoCompanion();
   /**
    * One slot per property in declaration order; only slots 12 (assigneeIds), 21 (checklist) and
    * 22 (attachments) are non-null.
    */
   public static final Lazy[] $childSerializers;
   public final String id;
   public final String taskId;
   public final String title;
   public final String notes;
   public final Category category;
   public final String priority;
   public final String visibility;
   public final String status;
   public final String date;
   public final String dueDate;
   public final Integer startMinute;
   public final Integer durationMinutes;
   public final List assigneeIds;
   public final String createdById;
   /**
    * Required, unlike syncToCalendar and isException, which default to false when absent.
    */
   public final boolean isRecurring;
   public final String seriesId;
   public final boolean syncToCalendar;
   public final String calendarSync;
   public final boolean isException;
   public final String completedAt;
   /**
    * Required, with no default.
    */
   public final int version;
   public final List checklist;
   public final List attachments;
   public final Timestamp lastDone;
   /**
    * Defaults to 0 when absent.
    */
   public final int commentCount;

   static {
      // The factories are wrapped in PUBLICATION-mode lazies. Concurrent first access may run a
      // factory more than once, but every caller sees the single published serializer.
      ListSerializerFactory assigneeFactory = new ListSerializerFactory((byte)29);
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      $childSerializers = new Lazy[]{
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         LazyKt.lazy(mode, assigneeFactory),
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         LazyKt.lazy(mode, new OccurrenceSerializerFactory((byte)0)),
         LazyKt.lazy(mode, new OccurrenceSerializerFactory((byte)1)),
         null,
         null
      };
   }

   /**
    * Bit i of seen0 is set when the i-th declared property was read: id is bit 0, notes bit 3 (8),
    * and so on up to commentCount at bit 24 (16777216).
    */
   public OccurrenceDto(
      int seen0,
      String id,
      String taskId,
      String title,
      String notes,
      Category category,
      String priority,
      String visibility,
      String status,
      String date,
      String dueDate,
      Integer startMinute,
      Integer durationMinutes,
      List assigneeIds,
      String createdById,
      boolean isRecurring,
      String seriesId,
      boolean syncToCalendar,
      String calendarSync,
      boolean isException,
      String completedAt,
      int version,
      List checklist,
      List attachments,
      Timestamp lastDone,
      int commentCount
   ) {
      // every required property must be present in the mask
      if (1077479 != (seen0 & 0x1070e7)) {
         // 0x1070e7 equals 1077479, with bits 0, 1, 2, 5, 6, 7, 12, 13, 14 and 20 set. These are
         // id, taskId, title, priority, visibility, status, assigneeIds, createdById, isRecurring
         // and version, exactly the fields assigned below without a check. If seen0 lacks bit 2
         // (title), the masked value differs and this call reports the missing field using the
         // serializer's descriptor.
         PluginExceptionsKt.throwMissingFieldException(seen0, 1077479, OccurrenceDtoSerializer.INSTANCE.getDescriptor());
         // Never reached, because throwMissingFieldException always throws; it only ends the
         // branch.
         throw null;
      } else {
         // Required properties are stored as given; the mask check above guarantees they were
         // present.
         this.id = id;
         this.taskId = taskId;
         this.title = title;
         // Optional property: a clear bit 3 means absent, so notes becomes null rather than the
         // argument passed.
         if ((seen0 & 8) == 0) {
            this.notes = null;
         } else {
            this.notes = notes;
         }

         if ((seen0 & 16) == 0) {
            this.category = null;
         } else {
            this.category = category;
         }

         this.priority = priority;
         this.visibility = visibility;
         this.status = status;
         if ((seen0 & 256) == 0) {
            this.date = null;
         } else {
            this.date = date;
         }

         if ((seen0 & 512) == 0) {
            this.dueDate = null;
         } else {
            this.dueDate = dueDate;
         }

         if ((seen0 & 1024) == 0) {
            this.startMinute = null;
         } else {
            this.startMinute = startMinute;
         }

         if ((seen0 & 2048) == 0) {
            this.durationMinutes = null;
         } else {
            this.durationMinutes = durationMinutes;
         }

         this.assigneeIds = assigneeIds;
         this.createdById = createdById;
         this.isRecurring = isRecurring;
         if ((seen0 & 32768) == 0) {
            this.seriesId = null;
         } else {
            this.seriesId = seriesId;
         }

         // Absent booleans default to false, not null.
         if ((seen0 & 65536) == 0) {
            this.syncToCalendar = false;
         } else {
            this.syncToCalendar = syncToCalendar;
         }

         if ((seen0 & 131072) == 0) {
            this.calendarSync = null;
         } else {
            this.calendarSync = calendarSync;
         }

         if ((seen0 & 262144) == 0) {
            this.isException = false;
         } else {
            this.isException = isException;
         }

         if ((seen0 & 524288) == 0) {
            this.completedAt = null;
         } else {
            this.completedAt = completedAt;
         }

         // version is required, so bit 20 was already checked.
         this.version = version;
         // One empty list serves as the default for both checklist and attachments.
         List emptyList = CollectionsKt.emptyList();
         if ((seen0 & 2097152) == 0) {
            this.checklist = emptyList;
         } else {
            this.checklist = checklist;
         }

         if ((seen0 & 4194304) == 0) {
            this.attachments = emptyList;
         } else {
            this.attachments = attachments;
         }

         if ((seen0 & 8388608) == 0) {
            this.lastDone = null;
         } else {
            this.lastDone = lastDone;
         }

         // Example: a seen0 without bit 24 gives commentCount 0 even if a nonzero value was
         // passed.
         if ((seen0 & 16777216) == 0) {
            this.commentCount = 0;
         } else {
            this.commentCount = commentCount;
         }
      }
   }

   /**
    * Compares all 25 properties in declaration order and returns false at the first difference.
    * Nullable ones go through Intrinsics.areEqual, so two nulls match; booleans and ints are
    * compared by value.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OccurrenceDto)) {
         return false;
      } else {
         OccurrenceDto that = (OccurrenceDto)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.taskId, that.taskId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.notes, that.notes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.category, that.category)) {
            return false;
         } else if (!Intrinsics.areEqual(this.priority, that.priority)) {
            return false;
         } else if (!Intrinsics.areEqual(this.visibility, that.visibility)) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
         } else if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dueDate, that.dueDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startMinute, that.startMinute)) {
            return false;
         } else if (!Intrinsics.areEqual(this.durationMinutes, that.durationMinutes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.assigneeIds, that.assigneeIds)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdById, that.createdById)) {
            return false;
         } else if (this.isRecurring != that.isRecurring) {
            return false;
         } else if (!Intrinsics.areEqual(this.seriesId, that.seriesId)) {
            return false;
         } else if (this.syncToCalendar != that.syncToCalendar) {
            return false;
         } else if (!Intrinsics.areEqual(this.calendarSync, that.calendarSync)) {
            return false;
         } else if (this.isException != that.isException) {
            return false;
         } else if (!Intrinsics.areEqual(this.completedAt, that.completedAt)) {
            return false;
         } else if (this.version != that.version) {
            return false;
         } else if (!Intrinsics.areEqual(this.checklist, that.checklist)) {
            return false;
         } else if (!Intrinsics.areEqual(this.attachments, that.attachments)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastDone, that.lastDone)) {
            return false;
         } else {
            return this.commentCount == that.commentCount;
         }
      }
   }

   @Override
   public final int hashCode() {
      // id is hashed without a null check, relying on it being set. Each later step folds one
      // property in and multiplies by 31. Nullable properties contribute 0 when null, so a null
      // notes turns that step into result times 31.
      int result = this.id.hashCode() * 31;
      result = DataHelpers.hashString(this.taskId, result, 31);
      result = DataHelpers.hashString(this.title, result, 31);
      String notes = this.notes;
      result = (result + (notes == null ? 0 : notes.hashCode())) * 31;
      Category category = this.category;
      result = (result + (category == null ? 0 : category.hashCode())) * 31;
      result = DataHelpers.hashString(this.priority, result, 31);
      result = DataHelpers.hashString(this.visibility, result, 31);
      result = DataHelpers.hashString(this.status, result, 31);
      String date = this.date;
      result = (result + (date == null ? 0 : date.hashCode())) * 31;
      String dueDate = this.dueDate;
      result = (result + (dueDate == null ? 0 : dueDate.hashCode())) * 31;
      Integer startMinute = this.startMinute;
      result = (result + (startMinute == null ? 0 : startMinute.hashCode())) * 31;
      Integer durationMinutes = this.durationMinutes;
      // durationMinutes is folded inline, then the running value goes to hashList for assigneeIds.
      result = DataHelpers.hashList((result + (durationMinutes == null ? 0 : durationMinutes.hashCode())) * 31, 31, this.assigneeIds);
      result = DataHelpers.hashFlag(DataHelpers.hashString(this.createdById, result, 31), 31, this.isRecurring);
      String seriesId = this.seriesId;
      result = DataHelpers.hashFlag((result + (seriesId == null ? 0 : seriesId.hashCode())) * 31, 31, this.syncToCalendar);
      String calendarSync = this.calendarSync;
      result = DataHelpers.hashFlag((result + (calendarSync == null ? 0 : calendarSync.hashCode())) * 31, 31, this.isException);
      String completedAt = this.completedAt;
      result = (result + (completedAt == null ? 0 : completedAt.hashCode())) * 31;
      // version, checklist and attachments are folded in that order by nested helper calls.
      result = DataHelpers.hashList(DataHelpers.hashList(DataHelpers.hashInt(this.version, result, 31), 31, this.checklist), 31, this.attachments);
      Timestamp lastDone = this.lastDone;
      result = (result + (lastDone != null ? lastDone.hashCode() : 0)) * 31;
      // commentCount is added last with no trailing multiply.
      return Integer.hashCode(this.commentCount) + result;
   }

   @Override
   public final String toString() {
      // Output reads OccurrenceDto(id=..., taskId=..., ..., commentCount=...) with fields in
      // declaration order. Values appended directly with StringBuilder.append print null as
      // "null".
      StringBuilder builder = TextJoin.startBuilder("OccurrenceDto(id=", this.id, ", taskId=", this.taskId, ", title=");
      TextJoin.appendPair(builder, this.title, ", notes=", this.notes, ", category=");
      builder.append(this.category);
      builder.append(", priority=");
      builder.append(this.priority);
      builder.append(", visibility=");
      TextJoin.appendPair(builder, this.visibility, ", status=", this.status, ", date=");
      TextJoin.appendPair(builder, this.date, ", dueDate=", this.dueDate, ", startMinute=");
      builder.append(this.startMinute);
      builder.append(", durationMinutes=");
      builder.append(this.durationMinutes);
      builder.append(", assigneeIds=");
      builder.append(this.assigneeIds);
      builder.append(", createdById=");
      builder.append(this.createdById);
      builder.append(", isRecurring=");
      builder.append(this.isRecurring);
      builder.append(", seriesId=");
      builder.append(this.seriesId);
      builder.append(", syncToCalendar=");
      builder.append(this.syncToCalendar);
      builder.append(", calendarSync=");
      builder.append(this.calendarSync);
      builder.append(", isException=");
      builder.append(this.isException);
      builder.append(", completedAt=");
      builder.append(this.completedAt);
      builder.append(", version=");
      builder.append(this.version);
      builder.append(", checklist=");
      builder.append(this.checklist);
      builder.append(", attachments=");
      builder.append(this.attachments);
      builder.append(", lastDone=");
      builder.append(this.lastDone);
      builder.append(", commentCount=");
      // The last helper receives commentCount and ")", and its result is returned as the whole
      // string.
      return DataHelpers.appendEnd(builder, this.commentCount, ")");
   }
}
