package app.util

/** A WhatsApp link that opens a chat with message typed in; message may hold a %s to fill in later. */
fun whatsAppUrl(message: String): String = "https://wa.me/?text=$message"
