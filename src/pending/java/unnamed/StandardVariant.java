/*
 * Concrete DescriptorBase subclass that passes all eleven constructor arguments straight to its
 * superclass and adds nothing else.
 */
package unnamed;

public final class StandardVariant extends DescriptorBase {
	
	public StandardVariant(DeclarationOwner containingDeclaration, OriginalRef original, AnnotationSet annotations, ModalityValue modality, boolean flag, NameRef name, KindRef kind, SourceRef source, int mode, boolean extraFlag, ExtraRef extra) {
	    super(containingDeclaration, original, annotations, modality, flag, name, kind, source, mode, extraFlag, extra);
	}
}
