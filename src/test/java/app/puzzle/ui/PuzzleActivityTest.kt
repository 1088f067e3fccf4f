package app.puzzle.ui

import android.widget.ImageView
import android.widget.TextView
import com.luckygamesd.luckyleprecoin.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PuzzleActivityTest {
    private val activity = Robolectric.buildActivity(PuzzleActivity::class.java).setup().get()

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun cash() = text(R.id.cash_view).filter(Char::isDigit).toInt()

    @Test
    fun flipWinsOrLosesTheBetOnTheSideThatShows() {
        val before = cash()
        activity.findViewById<TextView>(R.id.subBetHeadsButton).performClick()
        val coin = activity.findViewById<ImageView>(R.id.headOrTail)
        coin.performClick()
        val heads = shadowOf(coin.drawable).createdFromResId == R.drawable.heads
        assertEquals(if (heads) "Heads" else "Tails", text(R.id.message_box))
        assertEquals(if (heads) "You win!" else "You lose", text(R.id.win_or_lose))
        assertEquals(if (heads) before + 10 else before - 10, cash())
        assertEquals("Bet 10 · on heads 0 · on tails 0", text(R.id.bet_value))
    }

    @Test
    fun flipWithoutBetOnlySaysSo() {
        val cashText = text(R.id.cash_view)
        activity.findViewById<ImageView>(R.id.headOrTail).performClick()
        assertEquals("Place a bet on heads or tails first", text(R.id.message_box))
        assertEquals(cashText, text(R.id.cash_view))
        assertEquals("", text(R.id.win_or_lose))
    }
}
