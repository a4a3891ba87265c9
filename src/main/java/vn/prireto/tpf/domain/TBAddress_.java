/*
 * JPA static metamodel for TBAddress, giving type-safe criteria queries access to its id
 * attribute.
 */
package vn.prireto.tpf.domain;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@SuppressWarnings("all")
@StaticMetamodel(TBAddress.class)
public abstract class TBAddress_ {

	public static volatile SingularAttribute<TBAddress, Long> id;

}
