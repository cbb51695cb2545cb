package unnamed

import kotlinx.coroutines.flow.Flow

/** The members table. */
class MemberDao(@JvmField val db: RoomDatabase) {
    /** The household's members in position order; emits again after each write to members. */
    fun observe(householdId: String): Flow<List<MemberRow>> =
        QueryFlows.observe(db, arrayOf("members"), DatabaseTask(householdId, 14)) as Flow<List<MemberRow>>

    /**
     * id comes first because the upsert's update uses the first column as its key. position comes
     * last here, unlike in MemberRow.
     */
    @JvmField val upsertHelper = upsertHelper<MemberRow>("members", listOf("id", "householdId", "userId", "displayName", "color", "position")) { m ->
        listOf(m.id, m.householdId, m.userId, m.displayName, m.color, m.position)
    }

    suspend fun upsertAll(members: List<MemberRow>) {
        QueryFlows.perform(db, false, true, LambdaDispatcher(this, members, 9.toByte()))
    }
}
