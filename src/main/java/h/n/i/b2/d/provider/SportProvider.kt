package h.n.i.b2.d.provider

/**
 * Define the sports to use.
 */
public interface SportProvider {
  fun getSports(): List<Sport>

  class DefaultSportProvider : SportProvider {
    override fun getSports(): List<Sport> {
      // Only football is returned by default, so basketball is never offered unless another
      // provider is used.
      return listOf(Sport.FOOTBALL)
    }
  }
}
