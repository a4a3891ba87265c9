/*
 * JPA static metamodel for TBDetailUser, exposing its id attribute for type-safe criteria queries.
 */
package vn.prireto.tpf.domain;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@SuppressWarnings("all")
@StaticMetamodel(TBDetailUser.class)
public abstract class TBDetailUser_ {

	public static volatile SingularAttribute<TBDetailUser, Long> id;

}
