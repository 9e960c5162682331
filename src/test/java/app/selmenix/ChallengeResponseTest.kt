/*
 * Plain JUnit tests for ChallengeUtils.parseCRes and its strict field readers. These turn a CRes
 * JSON object into a response, or raise a ProtocolException whose code names the kind of fault. A
 * shared block of transaction ids and message headers is wrapped in braces together with the
 * fields under test, so each case varies only the challenge fields. The valid cases cover a
 * finished challenge and interim HTML and select screens. The failing cases pin which code each
 * missing, malformed or contradictory field produces.
 */
package app.selmenix

import android.util.Base64
import app.challenge.ProtocolException
import app.challenge.UiType
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ChallengeResponseTest {

    /**
     * Body of a JSON object without its braces and without a trailing comma, so every fields
     * string passed to cres must begin with a comma.
     */
    private val ids = """"threeDSServerTransID":"6afa6072-9412-446b-9673-2f98b3ee98a2",
        "acsTransID":"8b9d4c47-5a49-4f1e-9d80-0f4a3c3b6c11","sdkTransID":"b2f3e9a0-23a4-4c1b-8b2e-1f0d3c9a7e55",
        "messageType":"CRes","messageVersion":"2.2.0""""

    private fun cres(fields: String) = JSONObject("{$ids$fields}")

    /**
     * Runs parseCRes on the fields and returns only the code of the ProtocolException it must
     * throw; the test fails if parsing succeeds.
     */
    private fun code(fields: String) =
        assertThrows(ProtocolException::class.java) { ChallengeUtils.parseCRes(cres(fields)) }.code

    @Test
    fun parsesFinalAndInterimResponses() {
        // challengeCompletionInd Y marks a final response: it carries transStatus and has no UI
        // type, and sdkTransID is read into a UUID.
        val final = ChallengeUtils.parseCRes(cres(""","challengeCompletionInd":"Y","transStatus":"Y""""))
        assertTrue(final.isChallengeCompleted)
        assertEquals("Y", final.transStatus)
        assertNull(final.uiType)
        assertEquals("b2f3e9a0-23a4-4c1b-8b2e-1f0d3c9a7e55", final.sdkTransId.id.toString())

        // acsHTML is sent as URL-safe Base64 without line breaks, and the parser hands back the
        // decoded markup in acsHtml.
        val html = Base64.encodeToString("<p>code</p>".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        val interim = ChallengeUtils.parseCRes(
            cres(""","challengeCompletionInd":"N","acsUiType":"05","acsHTML":"$html","challengeInfoTextIndicator":"Y",
                "messageExtension":[{"name":"n","id":"i","criticalityIndicator":false,"data":{"k":"v"}}]""")
        )
        assertEquals(UiType.Html, interim.uiType)
        assertEquals("<p>code</p>", interim.acsHtml)
        assertTrue(interim.shouldShowChallengeInfoTextIndicator)
        // An extension whose criticalityIndicator is false is accepted, and its data object
        // arrives as a map.
        assertEquals(mapOf("k" to "v"), interim.messageExtensions!!.single().data)

        val select = ChallengeUtils.parseCRes(
            cres(""","challengeCompletionInd":"N","acsUiType":"02","challengeInfoText":"Pick one",
                "submitAuthenticationLabel":"Next","challengeSelectInfo":[{"phone":"Mobile"},{"email":"Mail"}]""")
        )
        // Each challengeSelectInfo entry is a one-key object; the key becomes the option name and
        // the array order is kept.
        assertEquals(listOf("phone", "email"), select.challengeSelectOptions!!.map { it.name })
    }

    @Test
    fun missingOrBadFieldsRaiseTheirProtocolError() {
        // The result is 101 rather than 201 although every required field is absent, so the
        // messageType check comes before the missing-field checks.
        assertEquals(101, assertThrows(ProtocolException::class.java) {
            ChallengeUtils.parseCRes(JSONObject("""{"messageType":"CReq"}"""))
        }.code)
        // Without challengeCompletionInd the code is 201; an unreadable value for it or for
        // transStatus gives 203 instead.
        assertEquals(201, code(""","transStatus":"Y""""))
        assertEquals(203, code(""","challengeCompletionInd":"maybe","transStatus":"Y""""))
        assertEquals(203, code(""","challengeCompletionInd":"Y","transStatus":"Q""""))
        // A UI type on a completed challenge gives 101, whereas an unknown UI type on an interim
        // one gives 203.
        assertEquals(101, code(""","challengeCompletionInd":"Y","transStatus":"Y","acsUiType":"01""""))
        assertEquals(203, code(""","challengeCompletionInd":"N","acsUiType":"09""""))
        // The 01 and 04 screens each need more than the one field given here, so both fail with
        // 201.
        assertEquals(201, code(""","challengeCompletionInd":"N","acsUiType":"01","submitAuthenticationLabel":"Go""""))
        assertEquals(201, code(""","challengeCompletionInd":"N","acsUiType":"04","challengeInfoText":"t""""))
        // An extension flagged critical that the parser doesn't handle fails the whole message
        // with 202.
        assertEquals(
            202,
            code(""","challengeCompletionInd":"Y","transStatus":"Y","messageExtension":[{"name":"x","id":"1","criticalityIndicator":true}]""")
        )
        // acsTransID is replaced after the object is built, so only that field is malformed; a
        // string that isn't a UUID gives 203.
        val badUuid = JSONObject(cres(""","challengeCompletionInd":"Y","transStatus":"Y"""").toString())
        badUuid.put("acsTransID", "not-a-uuid")
        assertEquals(203, assertThrows(ProtocolException::class.java) { ChallengeUtils.parseCRes(badUuid) }.code)
    }

    @Test
    fun strictBooleansAndUuids() {
        val json = JSONObject("""{"a":"Y","b":"N","c":" ","d":"yes"}""")
        // Y and N are the only accepted values. A missing key gives false when the third argument
        // is false, and 201 when it is true.
        assertTrue(ChallengeUtils.optBooleanStrict(json, "a", true))
        assertFalse(ChallengeUtils.optBooleanStrict(json, "b", true))
        assertFalse(ChallengeUtils.optBooleanStrict(json, "missing", false))
        assertEquals(201, assertThrows(ProtocolException::class.java) { ChallengeUtils.optBooleanStrict(json, "missing", true) }.code)
        // A blank value counts as missing (201). A present but unknown value such as yes gives 203
        // even when the key isn't required.
        assertEquals(201, assertThrows(ProtocolException::class.java) { ChallengeUtils.optBooleanStrict(json, "c", true) }.code)
        assertEquals(203, assertThrows(ProtocolException::class.java) { ChallengeUtils.optBooleanStrict(json, "d", false) }.code)
        // parseUuid reports an absent key as 201, like the other required fields.
        assertEquals(201, assertThrows(ProtocolException::class.java) { ChallengeUtils.parseUuid(json, "missing") }.code)
    }
}
