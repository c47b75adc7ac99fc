/*
 * Translates the stored hash algorithm and rounding mode into runtime and java.math equivalents,
 * throwing RuntimeException for any unmapped value. Implementers supply the two getters, and the
 * decimal math context is built from the rounding mode.
 */
package com.dravivo.model.settings

import java.math.{MathContext, RoundingMode => JRoundingMode}

import com.dravivo.model.HashAlgorithmType

trait ModelModelSettingsExtension {
  def getHashAlgorithm: ModelHashAlgorithmType

  def getRoundingMode: ModelRoundingMode

  def getRuntimeHashAlgorithm: HashAlgorithmType =
    getHashAlgorithm match {
      case ModelHashAlgorithmType.MD5 => HashAlgorithmType.MD5
      case ModelHashAlgorithmType.SHA256 => HashAlgorithmType.SHA256
      case ModelHashAlgorithmType.SSHA256 => HashAlgorithmType.SSHA256
      case ModelHashAlgorithmType.BCRYPT => HashAlgorithmType.BCRYPT
      // Any value other than the four matched above ends here.
      case _ => throw new RuntimeException("Unknown hash algoritm type '" + getHashAlgorithm.toString + "'")
    }

  def getDecimalRoundingMode: JRoundingMode =
    getRoundingMode match {
      case ModelRoundingMode.HALFEVEN => JRoundingMode.HALF_EVEN
      case ModelRoundingMode.HALFUP => JRoundingMode.HALF_UP
      case _ => throw new RuntimeException(s"Unknown rounding mode '${getRoundingMode.toString}'")
    }

  /**
   * Lazy, so the rounding mode is read once on first access and later changes are ignored;
   * precision is DECIMAL128's 34 digits.
   */
  lazy val getDecimalMathContext: MathContext =
    new MathContext(MathContext.DECIMAL128.getPrecision, getDecimalRoundingMode)
}
