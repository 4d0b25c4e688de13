package app.ui.pro

import app.repository.ProMembershipRepository
import com.pritalia.app.data.remote.RedeemTestCodeRequest

/** A screen that unlocks Pro with a test code: its Pro repository and where the entered code is read from. */
interface ProUnlockOwner {
    val repository: ProMembershipRepository
    val testCodeSource: TestCodeSource
}

/** The test code as entered, with the user it is redeemed for; read anew on each submit. */
fun interface TestCodeSource {
    fun code(): RedeemTestCodeRequest
}
