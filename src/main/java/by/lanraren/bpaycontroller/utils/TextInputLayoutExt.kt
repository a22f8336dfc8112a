/*
 * Reads a TextInputLayout's current text as a non-null string, through either a function or a
 * property.
 */
package by.lanraren.bpaycontroller.utils

import com.google.android.material.textfield.TextInputLayout

/**
 * The text typed into the layout's EditText, or "" when it has none.
 */
fun TextInputLayout.getText(): String = editText?.text?.toString() ?: ""

// Named apart on the JVM, where this getter would clash with getText() above.
val TextInputLayout.text: String
    /**
     * Delegates to getText(), so both give "" alike when no EditText is attached.
     */
    @JvmName("text") get() = getText()
