/*
 * A closed set of four hash algorithm cases; because the trait is sealed, matches over them can be
 * checked for completeness.
 */
package com.dravivo.model

sealed trait HashAlgorithmType

object HashAlgorithmType {
  case object MD5 extends HashAlgorithmType
  case object SHA256 extends HashAlgorithmType
  case object SSHA256 extends HashAlgorithmType
  case object BCRYPT extends HashAlgorithmType
}
