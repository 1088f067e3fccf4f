package app.handler

import android.os.Looper
import android.os.Message
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HandlerFactoryTest {
    private fun sentMessage(async: Boolean): Message {
        val handler = HandlerFactory.createHandler(Looper.getMainLooper(), async)
        return handler.obtainMessage().also { handler.sendMessage(it) }
    }

    @Test
    fun asyncHandlerSendsAsynchronousMessagesAndPlainOneDoesNot() {
        assertTrue(sentMessage(true).isAsynchronous)
        assertFalse(sentMessage(false).isAsynchronous)
    }
}
