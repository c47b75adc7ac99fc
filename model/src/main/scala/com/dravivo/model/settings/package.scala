/*
 * Enumerations that stored settings strings are parsed into by exact name; each alias lets
 * signatures name the value type directly.
 */
package com.dravivo.model

package object settings {
  object ModelHashAlgorithmType extends Enumeration { val MD5, SHA256, SSHA256, BCRYPT = Value }
  type ModelHashAlgorithmType = ModelHashAlgorithmType.Value

  object ModelRoundingMode extends Enumeration { val HALFEVEN, HALFUP = Value }
  type ModelRoundingMode = ModelRoundingMode.Value
}
