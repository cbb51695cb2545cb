package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

// The bodies that ApiService's endpoints carry, as the backend writes and reads them.

@Serializable data class LoginRequest(val email: String, val password: String)
@Serializable data class GoogleExchangeRequest(val code: String, val codeVerifier: String)
@Serializable data class RefreshTokenRequest(val refreshToken: String)
@Serializable data class AuthResponse(val accessToken: String, val refreshToken: String, val expiresIn: Long = 0, val user: CurrentUser? = null)
@Serializable data class CurrentUser(val id: String, val email: String, val displayName: String)
@Serializable data class AuthProviders(val password: Boolean, val google: Boolean)
@Serializable data class Member(@JvmField val id: String, @JvmField val displayName: String, val role: String = "member")
@Serializable data class Household(val id: String, val name: String, val members: List<Member> = emptyList())

/** The response of the calls that return no body. */
@Serializable object EmptyResult

/**
 * A task's fields and recurrence rule as one JSON object: freq (DAILY/WEEKLY), interval, byWeekday
 * (MO..SU), until; a task adds title, date, notes, startMinute, durationMinutes, assigneeIds.
 */
@Serializable(with = RecurrenceRuleSerializer::class)
class RecurrenceRule(val fields: Map<String, JsonElement>)

object RecurrenceRuleSerializer : KSerializer<RecurrenceRule> {
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor
    override fun serialize(encoder: Encoder, value: RecurrenceRule) =
        encoder.encodeSerializableValue(JsonObject.serializer(), JsonObject(value.fields))
    override fun deserialize(decoder: Decoder) = RecurrenceRule(decoder.decodeSerializableValue(JsonObject.serializer()))
}

@Serializable data class QuickAddRequest(val text: String, val today: String? = null)
@Serializable data class QuickAddResult(val title: String, val date: String? = null, val startMinute: Int? = null, val freq: String? = null, val byWeekday: List<String> = emptyList())
@Serializable data class ApiDay(val date: String)
@Serializable data class CalendarInfo(val url: String, val enabled: Boolean = true)
@Serializable data class SeriesHistoryEntry(val date: String? = null, val status: String, val note: String? = null)
@Serializable data class SeriesCount(val name: String, val count: Int)
@Serializable data class SeriesHistory(val entries: List<SeriesHistoryEntry>, val counts: List<SeriesCount>)
@Serializable data class SeriesDto(val id: String, val title: String, val startDate: String, val endDate: String? = null, val freq: String, val interval: Int, val byWeekday: List<String> = emptyList(), val note: String? = null,
                                       val assignment: JsonObject? = null)
@Serializable data class ApplyTemplateRequest(val date: String?)
@Serializable data class TemplateItem(val title: String, val dayOffset: Int = 0, val startMinute: Int? = null)
@Serializable data class Category(val id: String, val name: String, val color: String? = null)
@Serializable data class Timestamp(val at: String, val byId: String? = null)
@Serializable data class ChecklistItem(val id: String, val text: String, val done: Boolean = false, val doneById: String? = null)
@Serializable data class Attachment(val id: String, val name: String, val mimeType: String? = null, val size: Long = 0)

/** A comment on an occurrence. */
@Serializable data class AccountInfo(val id: String, val authorId: String, val authorName: String? = null, val text: String, val createdAt: String)
@Serializable data class CreateCommentRequest(val text: String)
@Serializable data class AddChecklistItemRequest(val text: String)
@Serializable data class ChecklistItemUpdate(val text: String? = null, val done: Boolean? = null)

/** One page of the household's activity; nextBefore asks for the page after it. */
@Serializable data class ShopResult(val items: List<ActivityEntry>, val nextBefore: String? = null)
@Serializable data class ActivityEntry(val id: String, val kind: String, val actorId: String? = null, val title: String, val occurrenceId: String? = null, val at: String)

/** A notification, or an entry of the trash (createdAt = when it was deleted; the occurrence's date, who deleted it, when it is purged). */
@Serializable data class NotificationItem(val id: String, val kind: String, val title: String, val body: String? = null, val occurrenceId: String? = null, val createdAt: String, val read: Boolean = false,
    val date: String? = null, val deletedBy: String? = null, val purgeAt: String? = null)
@Serializable data class Absence(val id: String, val memberId: String, val startDate: String, val endDate: String, val note: String? = null)
@Serializable data class CreateAbsenceRequest(val memberId: String, val startDate: String, val endDate: String, val note: String? = null)

/** A bug report as the user writes it. */
@Serializable data class WorkInput(val title: String, val description: String, val appVersion: String? = null, val device: String? = null, val contact: String? = null)
@Serializable data class Report(val id: String, val title: String, val description: String, val status: String = "open", val createdAt: String, val hasScreenshot: Boolean = false, val reply: String? = null)
@Serializable data class ClientErrorReport(val message: String, val stackTrace: String? = null, val appVersion: String? = null, val occurredAt: String? = null)
@Serializable data class ShoppingItem(val id: String, val householdId: String, val text: String, val done: Boolean, val doneById: String? = null, val createdAt: String, val doneAt: String? = null, val quantity: String? = null, val aisle: String? = null)
@Serializable data class CreateShoppingItemRequest(val text: String, val quantity: String? = null, val aisle: String? = null)
@Serializable data class ShoppingSuggestion(val text: String, val count: Int, val aisle: String? = null)
@Serializable data class PushTokenRequest(val token: String, val platform: String = "android")

// The companions and serializers of the Java-written DTOs.

class OccurrenceDtoCompanion { fun serializer(): KSerializer<OccurrenceDto> = OccurrenceDtoSerializer }
object OccurrenceDtoSerializer : KSerializer<OccurrenceDto> by JavaDtoSerializer(OccurrenceDto::class.java, { OccurrenceDto.`$childSerializers` })
class NotificationListDtoCompanion { fun serializer(): KSerializer<NotificationListDto> = DtoDescriptor }
object DtoDescriptor : KSerializer<NotificationListDto> by JavaDtoSerializer(NotificationListDto::class.java, { NotificationListDto.serializers })
class TaskTemplateCompanion { fun serializer(): KSerializer<TaskTemplateDto> = TaskTemplateDtoSerializer }
object TaskTemplateDtoSerializer : KSerializer<TaskTemplateDto> by JavaDtoSerializer(TaskTemplateDto::class.java, { TaskTemplateDto.childSerializers })
class ShoppingUpdateRequestCompanion { fun serializer(): KSerializer<ShoppingUpdateRequest> = ShoppingUpdateRequestSerializer }
object ShoppingUpdateRequestSerializer : KSerializer<ShoppingUpdateRequest> by JavaDtoSerializer(ShoppingUpdateRequest::class.java, { arrayOfNulls(2) })

/** The list serializers that the Java DTOs' child-serializer tables create lazily. */
class ListSerializerFactory(val kind: Byte) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = ListSerializer(String.serializer())
}
class OccurrenceSerializerFactory(val kind: Byte) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = if (kind.toInt() == 0) ListSerializer(ChecklistItem.serializer()) else ListSerializer(Attachment.serializer())
}
class ItemSerializer(val kind: Byte) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = ListSerializer(NotificationItem.serializer())
}
class LazyInitializer(val kind: Byte) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = ListSerializer(TemplateItem.serializer())
}
