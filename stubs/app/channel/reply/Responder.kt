// Stand-in for the Flutter method-channel result under the name the code uses; the error form
// takes the details first, then the code and the message.
package app.channel.reply

interface Responder {
    fun success(result: Any?)

    fun error(details: String?, code: String, message: String?)
}
