package unnamed

/** The households table: the household this device works in, and its signed-in member. */
class HouseholdDao(@JvmField val db: RoomDatabase) {
    /**
     * id and name must be non-null in every row; currentMemberId may be null.
     */
    private fun SQLiteStatementWrapper.household() = HouseholdEntity(str("id")!!, str("name")!!, str("currentMemberId"))

    /**
     * LIMIT 1 without ORDER BY takes whichever row comes first; null when the table is empty.
     */
    suspend fun current(): HouseholdEntity? = QueryFlows.perform(db, true, false) { c ->
        c.rows("SELECT * FROM households LIMIT 1") { household() }.firstOrNull()
    } as HouseholdEntity?

    /** The households; emits again after each write to households. */
    fun observeAll(): kotlinx.coroutines.flow.Flow<List<HouseholdEntity>> =
        QueryFlows.observe(db, arrayOf("households")) { c ->
            c.rows("SELECT * FROM households") { household() }
        } as kotlinx.coroutines.flow.Flow<List<HouseholdEntity>>

    /** The member of the current household that is the signed-in user. */
    suspend fun fetchMember(): MemberRow? = QueryFlows.perform(db, true, false) { c ->
        c.rows("SELECT members.* FROM members JOIN households ON members.id = households.currentMemberId LIMIT 1") { member() }.firstOrNull()
    } as MemberRow?

    suspend fun upsert(household: HouseholdEntity) {
        // Writes id, name and currentMemberId together, keyed on the households table.
        QueryFlows.perform(db, false, true) { c ->
            c.upsert("households", listOf("id", "name", "currentMemberId"), listOf(household.id, household.name, household.currentMemberId))
        }
    }
}

/**
 * position is read as a long and narrowed to Int; every column except userId must be non-null.
 */
internal fun SQLiteStatementWrapper.member() =
    MemberRow(long("position")!!.toInt(), str("id")!!, str("householdId")!!, str("userId"), str("displayName")!!, str("color")!!)
