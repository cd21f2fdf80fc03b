package org.welvovel.base.helper;

/**
 * Stand-in for the maker's base library, which can't be had: four values.
 */
public class Quadruplet<A, B, C, D> extends Triplet<A, B, C> {

    private final D fourth;

    public Quadruplet(A first, B second, C third, D fourth) {
        super(first, second, third);
        this.fourth = fourth;
    }

    public D getFourth() {
        return fourth;
    }
}
