/*
 * Runs one AttachmentService call on the repository's service, chosen by variant.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CoroutineTask(
    val attachmentRepository: AttachmentRepository,
    val variant: Byte
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val service = attachmentRepository.service as AttachmentService
        // Variant 0 discards first()'s result and gives Unit, 1 returns second(), and any other
        // byte returns third().
        return when (variant) {
            0.toByte() -> {
                service.first()
                Unit
            }
            1.toByte() -> service.second()
            else -> service.third()
        }
    }
}
