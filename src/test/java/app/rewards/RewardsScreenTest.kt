/*
 * Tests the rewards screen on a RewardsViewModel over a BackendServer, reading another user's
 * referral data straight from the server's HTTP endpoint. One test redeems that friend's code and
 * checks the referral count at the server. The other enters an unknown code and expects a toast
 * that mentions 404.
 */
package app.rewards

import app.repository.ReferralRepository
import app.screens.Screen
import app.apiFor
import backend.BackendServer
import java.net.URL
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Rewards and referrals (route rewards). */
@RunWith(RobolectricTestRunner::class)
class RewardsScreenTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    private fun show() = Screen { RewardsScreen(RewardsViewModel(ReferralRepository(apiFor(server)))) }

    @Test
    fun showsTheBalanceAndInviteCodeAndRedeemsAFriendsCode() {
        // Another user of the backend, whose code this user enters.
        val friendsMe = URL(server.baseUrl() + "referrals/me?userId=friend").readText()
        // The regex captures the referralCode value of capital letters and digits; !! fails the
        // test if the field is missing.
        val friendsCode = Regex("\"referralCode\":\"([A-Z0-9]+)\"").find(friendsMe)!!.groupValues[1]
        val screen = show()
        screen.waitForText("0 friends referred so far")
        screen.waitForText("0 coins")

        screen.type("Referral code", friendsCode)
        screen.click("Redeem")
        // The award toast reads "+0 coins added!".
        screen.waitFor("the award") { ShadowToast.getTextOfLatestToast() == "+0 coins added!" }
        // The backend now counts this user among the friend's referrals.
        check(URL(server.baseUrl() + "referrals/me?userId=friend").readText().contains("\"referralCount\":1"))
    }

    @Test
    fun anUnknownCodeIsReported() {
        val screen = show()
        screen.waitForText("Have a code?")
        screen.type("Referral code", "NOPE1234")
        screen.click("Redeem")
        // The safe call keeps waiting while no toast has shown yet; the test passes once a toast
        // contains the server's 404.
        screen.waitFor("the refusal") { ShadowToast.getTextOfLatestToast()?.contains("404") == true }
    }
}
