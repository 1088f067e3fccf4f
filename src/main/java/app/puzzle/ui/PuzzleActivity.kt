package app.puzzle.ui

import android.os.Bundle
import app.base.BaseActivity
import com.luckygamesd.luckyleprecoin.R
import kotlin.random.Random

/** The coin game: bet on heads or tails, flip the coin, win or lose the bets. */
class PuzzleActivity : BaseActivity() {
    @JvmField var headValue = 0
    @JvmField var tailValue = 0
    @JvmField var selectedValue = 10
    private var cash = 100
    private var heads = true

    private val headsButton by lazy(ButtonLookup(0, this))
    private val tailsButton by lazy(ButtonLookup(1, this))
    private val coin by lazy(ImageViewLookup(0, this))
    private val betView by lazy(TextViewLookup(0, this))
    private val cashView by lazy(TextViewLookup(1, this))
    private val messageBox by lazy(TextViewLookup(2, this))
    private val winOrLose by lazy(TextViewLookup(4, this))

    override fun layoutResId() = R.layout.puzzle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        headsButton.setOnClickListener(ValueCopyClickListener(0, this))
        tailsButton.setOnClickListener(ValueCopyClickListener(1, this))
        coin.setOnClickListener { flip() }
        updateValues(this)
    }

    fun getHeadOrTailResource() = if (heads) R.drawable.heads else R.drawable.tails

    private fun flip() {
        if (headValue == 0 && tailValue == 0) {
            messageBox.setText(R.string.no_bet)
            return
        }
        heads = Random.nextBoolean()
        // The bet on the side that shows is won, the bet on the other side lost.
        val change = if (heads) headValue - tailValue else tailValue - headValue
        cash += change
        winOrLose.setText(if (change > 0) R.string.win else R.string.lose)
        messageBox.setText(if (heads) R.string.heads else R.string.tails)
        coin.setImageResource(getHeadOrTailResource())
        headValue = 0
        tailValue = 0
        updateValues(this)
    }

    companion object {
        @JvmStatic
        fun updateValues(activity: PuzzleActivity) = with(activity) {
            cashView.text = getString(R.string.cash, cash)
            betView.text = getString(R.string.bet, selectedValue, headValue, tailValue)
        }
    }
}
