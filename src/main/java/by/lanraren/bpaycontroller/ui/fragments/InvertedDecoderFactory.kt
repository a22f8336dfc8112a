/*
 * Builds a barcode decoder that hands the scanner's base hints to a multi-format reader and wraps
 * it in a MixedDecoder, which alternates between normal and inverted image scans.
 */
package by.lanraren.bpaycontroller.ui.fragments

import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.journeyapps.barcodescanner.Decoder
import com.journeyapps.barcodescanner.DecoderFactory
import com.journeyapps.barcodescanner.MixedDecoder

class InvertedDecoderFactory : DecoderFactory {
    override fun createDecoder(baseHints: Map<DecodeHintType, *>): Decoder {
        val reader = MultiFormatReader()
        reader.setHints(baseHints)
        return MixedDecoder(reader)
    }
}
